/*
 * Robolectric tests of when the floating panel service may run. Three inputs decide it: the Pro
 * entitlement set through BillingClient.setOwnedForTest, the overlay permission set through
 * ShadowSettings, and the saved visibility flag in settings. Calling the application's onCreate
 * again replays an app start, and the started-service list shows whether the widget was launched.
 * A refused start also clears the saved flag. The second test connects the settings screen's
 * opacity slider to the live panel's alpha.
 */
package com.obdezo.volumebooster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import com.android.billingclient.api.BillingClient;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.ui.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class FloatingWidgetServiceTest {
    private final VolumeBoosterApp app = (VolumeBoosterApp) RuntimeEnvironment.getApplication();

    /**
     * Owned products, the static running reference and the overlay permission are process-wide, so
     * each is reset here to keep one test's state out of the next.
     */
    @After
    public void tearDown() {
        BillingClient.setOwnedForTest();
        FloatingWidgetService.running = null;
        ShadowSettings.setCanDrawOverlays(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans every recorded start instead of taking the next one, so the result does not depend on
     * the order or number of other starts.
     */
    private boolean widgetStarted() {
        for (Intent i : shadowOf(app).getAllStartedServices())
            if (FloatingWidgetService.class.getName().equals(i.getComponent().getClassName())) return true;
        return false;
    }

    /** The App's start restores a saved widget only for Pro with the overlay permission. */
    @Test
    public void appStartRestoresWidgetOnlyForProWithOverlayPermission() {
        // The permission alone is not enough: without Pro the restore is refused and the saved
        // flag is cleared.
        ShadowSettings.setCanDrawOverlays(true);
        app.settings.setFloatingWidgetVisible(true);
        app.onCreate();
        idle();
        assertFalse(app.settings.isFloatingWidgetVisible());
        assertFalse(widgetStarted());

        // With Pro and the permission, the saved flag survives and the service is started.
        BillingClient.setOwnedForTest("volumebooster_pro");
        app.settings.setFloatingWidgetVisible(true);
        app.onCreate();
        idle();
        assertTrue(app.settings.isFloatingWidgetVisible());
        assertTrue(widgetStarted());

        // Cleared so the check after the third start sees only what that start launched.
        shadowOf(app).clearStartedServices();
        // Pro without the permission is also refused, and the flag is cleared again.
        ShadowSettings.setCanDrawOverlays(false);
        app.onCreate();
        idle();
        assertFalse(app.settings.isFloatingWidgetVisible());
        assertFalse(widgetStarted());
    }

    @Test
    public void opacitySliderFadesTheLivePanel() {
        ShadowSettings.setCanDrawOverlays(true);
        // Without Pro the panel is refused and the flag cleared.
        app.settings.setFloatingWidgetVisible(true);
        // Without Pro, creation never publishes the service as running, and the visibility flag is
        // turned off.
        Robolectric.buildService(FloatingWidgetService.class).create();
        assertNull(FloatingWidgetService.running);
        assertFalse(app.settings.isFloatingWidgetVisible());

        // Pro bought: the settings screen re-reads it, then the panel shows at the saved opacity.
        BillingClient.setOwnedForTest("volumebooster_pro");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // isPro must be true here, or the service created next would refuse as above.
        assertTrue(app.billing.isPro());
        FloatingWidgetService widget = Robolectric.buildService(FloatingWidgetService.class).create().get();
        // Full alpha matches the opacity bar's starting position of 70 out of 70 seen in the
        // settings test.
        assertEquals(1f, widget.panel.getAlpha(), 0f);

        SeekBar bar = settings.binding.opacity;
        // The listener is called directly with fromUser true; progress 20 gives 0.5, and with 45
        // giving 0.75 in the settings test, the pairs fit opacity = (progress + 30) / 100.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 20, true);
        assertEquals(0.5f, widget.panel.getAlpha(), 1e-4f);
        assertEquals(0.5f, app.settings.getFloatingPanelOpacity(), 1e-4f);
    }
}
