package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ads.AdsManager;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** MainActivity's start runs the UMP flow; the dismissed form (kind 1) starts MobileAds init once. */
@RunWith(RobolectricTestRunner.class)
public class ConsentHelperTest {
    private final VolumeBoosterApp app = (VolumeBoosterApp) RuntimeEnvironment.getApplication();

    /** Waits for the "gma-next-gen-init" threads AdLoadTask(manager, 2) runs on. */
    static void joinInitThreads() throws InterruptedException {
        // Init threads are found by name across the whole VM. Each join is bounded at 20 s, so a
        // stuck init fails the assertions instead of hanging the run.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("gma-next-gen-init")) t.join(20_000);
        }
    }

    @Test
    public void startGathersConsentThenInitializesAdsAndRunsTheQueuedLoad() throws Exception {
        AdsManager ads = app.adsManager;
        assertFalse(app.consentManager.consentInformation.canRequestAds());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
        // Create only: the consent form has not been dismissed yet.
        main.create();
        // The form is still up: no consent, no ad init.
        assertFalse(app.consentManager.consentInformation.canRequestAds());
        assertFalse(ads.getInitStarted().get());

        // Idling runs the dismissal callback, which grants consent and starts init.
        ShadowLooper.idleMainLooper();
        assertTrue(app.consentManager.consentInformation.canRequestAds());
        assertTrue(ads.getInitStarted().get());
        // Init runs off the main thread, so wait for it before checking.
        joinInitThreads();
        assertTrue(ads.getInitialized());
        // The rewarded load the consent callback asked for waited for init, then ran on the main thread.
        ShadowLooper.idleMainLooper();
        assertTrue(ads.getPendingTasks().isEmpty());
        assertNotNull(ads.getRewardedAd());
    }

    @Test
    public void laterDismissalsDoNotStartInitAgain() throws Exception {
        AdsManager ads = app.adsManager;
        Robolectric.buildActivity(MainActivity.class).setup();
        joinInitThreads();
        assertTrue(ads.getInitialized());

        // A second init would drain this queue; the gate must keep it.
        ads.setInitialized(false);
        boolean[] ran = { false };
        // While not initialized, the task waits in the pending queue.
        ads.runOnMainThread(() -> ran[0] = true);
        // The second start reaches granted consent again, but init must not start a second time.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(app.consentManager.consentInformation.canRequestAds());
        joinInitThreads();
        ShadowLooper.idleMainLooper();
        assertFalse(ran[0]);
        // Exactly the one queued task is still waiting.
        assertEquals(1, ads.getPendingTasks().size());
    }
}
