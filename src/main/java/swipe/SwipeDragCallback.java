/*
 * Drag-helper callbacks that let a SwipeDismissBehavior swipe a view sideways. Capture records the
 * start position and the pointer. While dragging, the horizontal position is clamped by the
 * behavior's swipe direction, the vertical position stays fixed, and alpha fades with distance. On
 * release, the view settles one width away to dismiss or back to its start. All of this reads and
 * writes shared behavior fields: swipe direction, alpha distances, drag helper and listener.
 */
package swipe;

import draghelper.DragHelperCallback;

import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDragCallback extends DragHelperCallback {
    /**
     * Left edge at capture; every clamp range, fade distance and settle target is measured from
     * it.
     */
    public int initialCapturedLeft;
    /**
     * -1 means no pointer owns a capture; release resets it to -1.
     */
    public int activePointerId;
    public final SwipeDismissBehavior behavior;

    public SwipeDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.initialCapturedLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The behavior's flag is true only while the parent call runs and is cleared right
            // after.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int dy) {
        // Fractions of the width set the fade band; for example, width 200 with 0.1 and 0.6 gives
        // 20 and 120 px.
        float startAlphaSwipeDistance = child.getWidth() * this.behavior.alphaStartSwipeDistance;
        float endAlphaSwipeDistance = child.getWidth() * this.behavior.alphaEndSwipeDistance;
        float distance = Math.abs(left - this.initialCapturedLeft);
        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1.0f);
            return;
        }
        if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0.0f);
            return;
        }
        // Linear fade inside the band: with the numbers above, distance 70 gives 1 − 50/100 = 0.5,
        // then it is clamped to [0, 1].
        float alpha = Math.min(Math.max(0.0f, 1.0f - ((distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0f);
        child.setAlpha(alpha);
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        boolean settling;
        int targetLeft;
        // Freed first, so the next capture accepts any pointer.
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        // Decide whether the view is flung off-screen or returns to where it was captured.
        if (xvel != 0.0f) {
            boolean layoutRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int mode = this.behavior.swipeDirection;
            // Mode 2 dismisses on any fling. Modes 0 and 1 accept only
            // flings one way, mirrored under RTL.
            if (mode == 2) {
                settling = true;
            } else if (mode == 0) {
                settling = layoutRtl ? (xvel < 0.0f) : (xvel > 0.0f);
            } else if (mode == 1) {
                settling = layoutRtl ? (xvel > 0.0f) : (xvel < 0.0f);
            } else {
                settling = false;
            }
        } else {
            // With no fling, the view is dismissed once dragged at least half its width; for width
            // 300 the threshold is 150, so an offset of −160 dismisses and 140 returns.
            int left = child.getLeft() - this.initialCapturedLeft;
            int changeVector = Math.round(child.getWidth() * 0.5f);
            settling = Math.abs(left) >= changeVector;
        }
        if (settling) {
            // A leftward fling goes one width left; otherwise the side of the start the view sits
            // on picks the direction.
            if (!(xvel < 0.0f)) {
                if (child.getLeft() >= this.initialCapturedLeft) {
                    targetLeft = this.initialCapturedLeft + childWidth;
                } else {
                    targetLeft = this.initialCapturedLeft - childWidth;
                }
            } else {
                targetLeft = this.initialCapturedLeft - childWidth;
            }
        } else {
            targetLeft = this.initialCapturedLeft;
        }
        // A runnable is posted only when settling reports more work. It carries whether the view
        // is being dismissed; a view already in place is dismissed at once.
        if (this.behavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            t0_2 settleRunnable =
                    new t0_2(this.behavior, child, settling);
            child.postOnAnimation(settleRunnable);
        } else if (settling && this.behavior.listener != null) {
            this.behavior.listener.onDismiss(child);
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // Capture is allowed when no pointer holds it or the same pointer returns, and the
        // behavior accepts the view.
        return (this.activePointerId == -1 || this.activePointerId == pointerId)
                && this.behavior.canSwipeDismissView(child);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        boolean layoutRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int mode = this.behavior.swipeDirection;
        int min;
        int max;
        // Mode 0 in LTR allows only [start, start + width], mirrored under RTL; mode 1 is the
        // reverse; other modes allow a full width either side. For example, start 0, width 200,
        // mode 0 LTR, left −50 gives 0.
        if (mode == 0) {
            if (layoutRtl) {
                min = this.initialCapturedLeft - child.getWidth();
                max = this.initialCapturedLeft;
            } else {
                min = this.initialCapturedLeft;
                max = this.initialCapturedLeft + child.getWidth();
            }
        } else if (mode == 1) {
            if (layoutRtl) {
                min = this.initialCapturedLeft;
                max = this.initialCapturedLeft + child.getWidth();
            } else {
                min = this.initialCapturedLeft - child.getWidth();
                max = this.initialCapturedLeft;
            }
        } else {
            min = this.initialCapturedLeft - child.getWidth();
            max = this.initialCapturedLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top blocks all vertical movement.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // The range is one view width, matching the span the horizontal clamp allows on each side.
        return child.getWidth();
    }
}
