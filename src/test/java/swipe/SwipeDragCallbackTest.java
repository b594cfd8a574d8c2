package swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.behavior.SwipeDismissBehavior;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// SwipeDismissBehavior's drag callback: capture, fade while dragged, and where a released view settles.
@RunWith(RobolectricTestRunner.class)
public class SwipeDragCallbackTest {
    SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    SwipeDragCallback cb = new SwipeDragCallback(behavior);
    View v;

    @Before
    public void setUp() {
        v = new View(RuntimeEnvironment.getApplication());
        v.layout(100, 0, 300, 50); // width 200
        behavior.viewDragHelper.capturedView = v; // the stand-in helper moves the view straight to the settle point
    }

    private int release(int dragBy, float xvel) {
        cb.onViewCaptured(v, 1);
        v.offsetLeftAndRight(dragBy);
        cb.onViewReleased(v, xvel, 0f);
        int left = v.getLeft();
        // Returns the view to left 100 so each release starts from home.
        v.offsetLeftAndRight(100 - left);
        return left;
    }

    @Test
    public void dragFadesAndReleaseDismissesPastHalfWidth() {
        List<View> dismissed = new ArrayList<>();
        behavior.listener = dismissed::add;
        assertTrue(cb.tryCaptureView(v, 1));
        cb.onViewCaptured(v, 1);
        assertFalse(cb.tryCaptureView(v, 2)); // another pointer owns the drag
        // Default alpha range: full at the capture point, gone at half the width (100 px) either way.
        cb.onViewPositionChanged(v, 150, 0);
        // 150 is 50 px from home, half the 100 px fade span.
        assertEquals(0.5f, v.getAlpha(), 1e-6f);
        cb.onViewPositionChanged(v, 300, 0);
        // 200 px out is past the span, so alpha stays at 0.
        assertEquals(0f, v.getAlpha(), 0f);
        assertEquals(300, release(100, 0f)); // half the width: off to the right
        assertEquals(1, dismissed.size()); // and dismissed
        assertTrue(cb.tryCaptureView(v, 2)); // release frees the drag
        assertEquals(100, release(99, 0f)); // short of half: back home
        assertEquals(1, dismissed.size());
        // Velocity decides over the short drag: home minus width, 100 - 200.
        assertEquals(-100, release(10, -5f)); // leftward fling exits left
    }

    @Test
    public void directionModesClampAndFilterFlings() {
        cb.onViewCaptured(v, 1);
        // Both ways allowed: left stays within 100 ± 200, so 900 gives 300.
        assertEquals(300, cb.clampViewPositionHorizontal(v, 900));
        behavior.swipeDirection = 0; // start to end
        assertEquals(100, cb.clampViewPositionHorizontal(v, 40));
        assertEquals(100, release(10, -5f)); // fling the wrong way: stays
        assertEquals(300, release(10, 5f));
        // Without this flag the app lacks RTL support and the view resolves to LTR.
        v.getContext().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // Measuring resolves the new layout direction.
        v.measure(0, 0);
        assertEquals(1, v.getLayoutDirection());
        // Under RTL, start to end runs leftward, so rightward 250 is held at 100.
        assertEquals(100, cb.clampViewPositionHorizontal(v, 250));
        assertEquals(-100, release(-10, -5f));
        behavior.swipeDirection = 1; // end to start, mirrored under RTL
        assertEquals(300, cb.clampViewPositionHorizontal(v, 900));
        assertEquals(100, release(10, -5f));
    }
}
