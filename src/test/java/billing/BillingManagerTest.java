/*
 * Drives BillingManager against the billing client stub under Robolectric. The app's own manager
 * covers connection and purchase state, and SettingsActivity's status card is built from that
 * state. Fresh managers cover the reconnect back-off. Ownership is set on the stub with
 * setOwnedForTest and reset after each test, and looper idling delivers the client's callbacks
 * before each check.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import com.android.billingclient.api.BillingClient;
import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.VolumeBoosterApp;
import com.obdezo.volumebooster.ui.ProUpgradeActivity;
import com.obdezo.volumebooster.ui.SettingsActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Billing connects at start, Pro only from an owned purchase, the status card, reconnects. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /**
     * The application Robolectric creates for the test, whose billing manager was started during
     * app start.
     */
    private final VolumeBoosterApp app = (VolumeBoosterApp) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        BillingClient.setOwnedForTest();
    }

    @Test
    public void startConnectsAndThePurchaseButtonEndsUnpaid() {
        // Lets the start-up connection finish, so the client is ready and the Pro product details
        // have loaded.
        ShadowLooper.idleMainLooper();
        assertTrue(app.billing.client.isReady());
        assertNotNull(app.billing.proDetails);
        assertFalse(app.billing.isPro());
        assertNull(app.billing.ownedProductId);

        ProUpgradeActivity a = Robolectric.buildActivity(ProUpgradeActivity.class).setup().get();
        a.findViewById(R.id.upgrade_buy).performClick();
        ShadowLooper.idleMainLooper();
        // The purchase sheet opened (no "store not ready" toast) and was left without paying.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(app.billing.isPro());
        assertNull(app.billing.ownedProductId);
    }

    @Test
    public void statusCardShowsNoneThenTheOwnedSubscriptionWithItsManagePage() {
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With nothing owned, the card shows the none text and its action button is disabled.
        assertEquals(s.getString(R.string.status_none), s.binding.statusAction.getText().toString());
        assertFalse(s.binding.statusAction.isEnabled());

        BillingClient.setOwnedForTest(BillingManager.PRO_PRODUCT_ID);
        // A new activity is built after marking Pro owned, so the card is filled from the
        // refreshed purchase state.
        s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(app.billing.isPro());
        assertEquals(BillingManager.PRO_PRODUCT_ID, app.billing.ownedProductId);
        assertEquals(s.getString(R.string.status_title), s.binding.statusTitle.getText().toString());
        assertEquals(s.getString(R.string.status_manage), s.binding.statusAction.getText().toString());
        assertTrue(s.binding.statusAction.isEnabled());

        // The manage action opens an ACTION_VIEW for the store's subscription page, carrying the
        // product id and the app's package.
        s.binding.statusAction.performClick();
        Intent opened = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=volumebooster_pro&package=com.obdezo.volumebooster",
                opened.getDataString());
    }

    @Test
    public void lostConnectionRetriesWithAGrowingBoundedDelayUntilDestroyed() {
        ShadowLooper.idleMainLooper();
        BillingManager m = new BillingManager(app);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Each disconnect doubles the delay from 1 s up to a 60 s ceiling: 1, 2, 4, 8, 16, 32 s,
        // then 60 s instead of 64 s, and 60 s again.
        long[] expected = { 1000, 2000, 4000, 8000, 16000, 32000, 60000, 60000 };
        for (long delay : expected) {
            m.onBillingServiceDisconnected();
            // The last scheduled task time minus the current uptime gives the delay of the retry
            // just posted.
            assertEquals(delay, main.getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        }
        // The first retry (TaskRunnable 18) connects; a good setup resets the count.
        main.idleFor(Duration.ofMillis(999));
        assertFalse(m.client.isReady());
        main.idleFor(Duration.ofMillis(1));
        assertTrue(m.client.isReady());
        assertEquals(0, m.reconnectAttempts);
        // Runs off the retries still queued from the loop above before the destroyed-manager
        // check.
        main.idleFor(Duration.ofMinutes(5));

        BillingManager gone = new BillingManager(app);
        gone.onBillingServiceDisconnected();
        // Marked destroyed after its first retry was scheduled but before that retry is due.
        gone.destroyed.set(true);
        main.idleFor(Duration.ofMinutes(2));
        assertFalse(gone.client.isReady());
        // Destroyed: the pending retry does not connect and no new one is scheduled.
        gone.onBillingServiceDisconnected();
        // Still 1 from the first disconnect: a destroyed manager does not count or schedule
        // another attempt.
        assertEquals(1, gone.reconnectAttempts);
    }
}
