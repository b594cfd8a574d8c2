package com.obdezo.volumebooster.ads;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import ads.FamilyPromo;
import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** With no promo card (nothing cached) the slot falls back to the native ad (DispatchRunnable 12/13), which stays off. */
@RunWith(RobolectricTestRunner.class)
public class HouseAdFallbackTest {
    private final VolumeBoosterApp app = (VolumeBoosterApp) RuntimeEnvironment.getApplication();

    @Test
    public void withConsentTheNativeFallbackIsRequestedButStaysOff() throws Exception {
        // The catalog host can't be reached here, so nothing is cached and no card can be picked.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting on an empty task lets read work queued before it finish, given tasks run in
        // order; 20 s bounds the wait.
        FamilyPromo.readExecutor.submit(() -> { }).get(20, SECONDS);
        // Then runs what the read posted back to the main thread.
        ShadowLooper.idleMainLooper();
        HouseAdView view = a.findViewById(R.id.houseads_main);
        // Consent allows requests, so the fallback must be requested; no ad arrives here, so both
        // the slot and the ad view stay gone.
        assertTrue(app.consentManager.consentInformation.canRequestAds());
        assertTrue(view.promoFailed);
        assertTrue(view.nativeAdRequested);
        assertNull(view.nativeAd);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(View.GONE, view.nativeAdView.getVisibility());
    }
}
