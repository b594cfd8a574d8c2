/*
 * Runs notifyBounds over four snapshots and counts the coroutines launched on a scope whose
 * dispatcher only records them. One snapshot passes and the other three each fail a single
 * condition.
 */
package ads.core;

import static org.junit.Assert.assertEquals;

import ads_mobile_sdk.BoundsSnapshot;
import android.graphics.Rect;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Bounds fan-out: one task per listener only when the ad view is fully on screen and fully in the glance area.
@RunWith(RobolectricTestRunner.class)
public class BoundsListenerTest {
    @Test
    public void launchesListenersOnlyWhenBothAreasFillTheDisplay() throws Exception {
        List<Runnable> launched = new ArrayList<>();
        Map<String, Object> listeners = new LinkedHashMap<>();
        listeners.put("a", new Object());
        listeners.put("b", new Object());
        // The executor adds each task to launched without running it, so the list's size is
        // exactly the number of launches.
        BoundsListener l = new BoundsListener(CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(launched::add)), listeners);
        Rect display = new Rect(0, 0, 100, 50);
        Rect moved = new Rect(10, 10, 110, 60); // same size elsewhere still counts
        Rect partial = new Rect(0, 0, 100, 40);
        // The passing case expects two launches, one per listener. Cases 1 to 3 each change one
        // thing: a 100x40 rect in the second slot, false for the first flag, or a 100x40 rect in
        // the fourth slot. None of them launches anything.
        int[] expected = {2, 0, 0, 0};
        BoundsSnapshot[] cases = {
            new BoundsSnapshot(display, moved, true, display, true),
            new BoundsSnapshot(display, partial, true, display, true),
            new BoundsSnapshot(display, display, false, display, true),
            new BoundsSnapshot(display, display, true, partial, true),
        };
        for (int i = 0; i < cases.length; i++) {
            BoundsSnapshot s = cases[i];
            launched.clear();
            // notifyBounds is a suspend function, so from Java it is called inside runBlocking,
            // with the continuation passed in explicitly.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> l.notifyBounds(s, (Continuation) c));
            assertEquals("case " + i, expected[i], launched.size());
        }
    }
}
