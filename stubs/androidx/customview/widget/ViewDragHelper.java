// Stand-in for androidx.customview ViewDragHelper
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    public View capturedView;

    // No scroller here: the view moves to its final place at once, so no settling is left to run.
    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        // No released-drag check here; the real helper throws IllegalStateException outside
        // onViewReleased.
        if (capturedView == null) {
            return false;
        }
        capturedView.offsetLeftAndRight(finalLeft - capturedView.getLeft());
        capturedView.offsetTopAndBottom(finalTop - capturedView.getTop());
        return false;
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return false;
    }
}
