/*
 * Drives the unlock screen's rewarded flow under Robolectric and checks its outcomes. A watched ad
 * grants the right pass and closes the screen; missing consent and an unloaded ad leave the screen
 * open with a toast; a failed show swaps the ad. Any test that expects an ad must call
 * startWithConsent first, because it runs the app start that loads one. watch idles the main
 * looper so posted callbacks land before the asserts. The last test checks that native ads bind
 * into both ad screens.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import ads_mobile_sdk.bu1;
import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.ui.AdScreenBinding;
import com.obdezo.volumebooster.ui.MainActivity;
import com.obdezo.volumebooster.ui.ProUpgradeActivity;
import com.obdezo.volumebooster.ui.UnlockActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The rewarded ad from the unlock screen's watch button, its error codes, and the native ads of both screens. */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdFlowTest {
    private final VolumeBoosterApp app = (VolumeBoosterApp) RuntimeEnvironment.getApplication();

    /** The app's start: consent, then MobileAds init on its own thread, then the queued rewarded load. */
    private void startWithConsent() throws InterruptedException {
        // Setting up MainActivity runs consent and starts the SDK init on a thread named
        // gma-next-gen-init. Joining that thread, for up to 20 seconds, makes sure init has
        // finished before the main looper is idled to run the load queued behind it.
        Robolectric.buildActivity(MainActivity.class).setup();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("gma-next-gen-init")) t.join(20_000);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The extra picks the pass: null gives the free pass, and "autoeq" gives the AutoEQ pass.
     */
    private UnlockActivity unlock(String source) {
        Intent intent = new Intent(app, UnlockActivity.class).putExtra(UnlockActivity.EXTRA_SOURCE, source);
        return Robolectric.buildActivity(UnlockActivity.class, intent).setup().get();
    }

    private static void watch(UnlockActivity a) {
        // The click only posts work; idling then runs the rewarded callbacks and toasts before the
        // caller asserts.
        a.watchButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void assertBound(AdScreenBinding b, bu1 ad) {
        assertNotNull(ad);
        assertEquals(ad.d, b.adHeadline.getText().toString());
        assertEquals(ad.f, b.adBody.getText().toString());
        assertEquals(ad.h, b.adAdvertiser.getText().toString());
        // This keeps the three text matches from passing on empty strings alone.
        assertFalse(ad.d.isEmpty());
        assertEquals(View.VISIBLE, b.nativeAdView.getVisibility());
    }

    @Test
    public void watchedAdGrantsTheFreePassOrTheAutoEqPass() throws Exception {
        startWithConsent();
        // A non-null value proves startWithConsent left a loaded rewarded ad to show.
        Object loaded = app.adsManager.getRewardedAd();
        assertNotNull(loaded);

        UnlockActivity a = unlock(null);
        watch(a);
        assertTrue(app.settings.isFreePassActive());
        assertFalse(app.settings.isAutoEqPassActive());
        // A granted pass finishes the screen with RESULT_OK.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(a.getString(R.string.free_pass_activated), ShadowToast.getTextOfLatestToast());
        // The shown ad is dropped and a new one loaded for the next time.
        assertNotNull(app.adsManager.getRewardedAd());
        // assertNotSame, and not just a non-null check, shows the used ad was replaced rather than
        // kept.
        assertNotSame(loaded, app.adsManager.getRewardedAd());

        UnlockActivity b = unlock("autoeq");
        watch(b);
        assertTrue(app.settings.isAutoEqPassActive());
        assertTrue(b.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        assertEquals(b.getString(R.string.autoeq_pass_activated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutConsentTheWatchButtonAsksForPrivacyChoices() {
        // This test never starts MainActivity, so consent was never given.
        UnlockActivity a = unlock(null);
        // No consent: no native ad is requested.
        assertEquals(View.GONE, a.binding.loadingView.getVisibility());
        assertNull(a.nativeAd);
        watch(a);
        // onReward(3) maps to the privacy options form (BuilderHelper.mapErrorCode 3 -> 2).
        assertEquals(a.getString(R.string.rewarded_consent_needed), ShadowToast.getTextOfLatestToast());
        assertFalse(app.settings.isFreePassActive());
        assertFalse(a.isFinishing());
        // The button is back to its normal enabled text, so a refused attempt does not leave it in
        // the loading state.
        assertTrue(a.watchButton.isEnabled());
        assertEquals(a.getString(R.string.unlock_watch), a.watchButton.getText().toString());
    }

    @Test
    public void noAdReadyReportsNotReadyAndQueuesALoad() {
        // Consent is given but init was claimed elsewhere in the process, so no ad can be loaded yet.
        app.initialized.set(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(app.consentManager.consentInformation.canRequestAds());
        int queued = app.adsManager.getPendingTasks().size();

        UnlockActivity a = unlock(null);
        watch(a);
        assertEquals(a.getString(R.string.rewarded_not_ready), ShadowToast.getTextOfLatestToast());
        // The click queues exactly one extra load task on the ads manager.
        assertEquals(queued + 1, app.adsManager.getPendingTasks().size());
        assertFalse(app.settings.isFreePassActive());
        assertFalse(a.isFinishing());
        assertTrue(a.watchButton.isEnabled());
    }

    @Test
    public void showFailureDropsTheAdAndReportsNotReady() throws Exception {
        startWithConsent();
        Object loaded = app.adsManager.getRewardedAd();
        UnlockActivity a = unlock(null);
        // Finishing the activity first makes the show fail while the ad is already loaded.
        a.finish();
        // The SDK refuses to show on a finishing activity (RewardedShowCallback.a -> DispatchRunnable 9).
        watch(a);
        assertEquals(a.getString(R.string.rewarded_not_ready), ShadowToast.getTextOfLatestToast());
        assertFalse(app.settings.isFreePassActive());
        assertNotNull(app.adsManager.getRewardedAd());
        // A failed show also replaces the ad, just as a completed one does.
        assertNotSame(loaded, app.adsManager.getRewardedAd());
    }

    @Test
    public void nativeAdBindsIntoUnlockAndUpgradeScreens() throws Exception {
        startWithConsent();
        UnlockActivity u = unlock(null);
        // Idles again so the native request that onCreate posted, and its bind callback, both run.
        ShadowLooper.idleMainLooper();
        assertBound(u.binding, u.nativeAd);

        ProUpgradeActivity p = Robolectric.buildActivity(ProUpgradeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertBound(p.binding, p.nativeAd);
    }
}
