// Stand-in for androidx.customview ViewDragHelper.Callback, with the position and clamp callbacks in the reduced forms its callers override
package draghelper;

import android.view.View;

public abstract class DragHelperCallback {
    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View changedView, int left, int dy) {
    }

    public void onViewReleased(View releasedChild, float xvel, float yvel) {
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }
}
