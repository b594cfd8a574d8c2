// Stand-in for com.google.android.material SwipeDismissBehavior (the state its drag callback reads and its dismiss listener, library defaults)
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    public boolean requestingDisallowInterceptTouchEvent;
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;
    // 2 = SWIPE_DIRECTION_ANY.
    public int swipeDirection = 2;
    public ViewDragHelper viewDragHelper = new ViewDragHelper();
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
