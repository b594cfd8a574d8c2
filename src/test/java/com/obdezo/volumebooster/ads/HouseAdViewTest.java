package com.obdezo.volumebooster.ads;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import ads.FamilyPromo;
import com.obdezo.volumebooster.R;
import com.obdezo.volumebooster.ui.MainActivity;
import java.io.File;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The app's start refreshes the promo catalog and one icon; the main screen shows the card and opens its URL. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the .webp icon is decoded to a real bitmap
// FamilyPromo reads familypromo.host once per class load; naming a package here gives this class its own sandbox
// (its own copy of FamilyPromo), whatever other classes ran before in this JVM.
@Config(instrumentedPackages = "promo")
public class HouseAdViewTest {
    /**
     * One server is shared by all tests in the class.
     */
    static promoserver.CatalogServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; its url is passed on through the system
        // property.
        server = new promoserver.CatalogServer(new File("src/test/resources/promo"), 0);
        // Set in @BeforeClass, before the app in the first test starts and loads FamilyPromo.
        System.setProperty("familypromo.host", server.url);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so later classes do not point at a stopped server.
        System.clearProperty("familypromo.host");
    }

    @Test
    public void startFetchesCatalogAndIconAndMainScreenShowsTheCard() throws Exception {
        // VolumeBoosterApp.onCreate already asked for the refresh.
        FamilyPromo.networkExecutor.submit(() -> { }).get(20, SECONDS);
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "familypromo");
        assertTrue(new File(dir, "catalog-en.json").isFile());
        assertTrue(new File(dir, "icon/a1b2c3.webp").isFile());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reading the cached catalog for the card runs on readExecutor; wait for it, then run the
        // main-thread work that fills the view.
        FamilyPromo.readExecutor.submit(() -> { }).get(20, SECONDS);
        ShadowLooper.idleMainLooper();
        HouseAdView view = activity.findViewById(R.id.houseads_main);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.VISIBLE, view.promoContainer.getVisibility());
        assertEquals("Tuner Pro", view.promoTitle.getText().toString());
        assertEquals("Tune any instrument", view.promoBody.getText().toString());
        assertEquals("NEW", view.promoBadge.getText().toString());
        assertEquals(View.VISIBLE, view.promoBadge.getVisibility());
        // The bitmap exists only if the .webp icon decoded, which needs NATIVE graphics.
        assertNotNull(((BitmapDrawable) view.promoIcon.getDrawable()).getBitmap());

        view.promoContainer.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://vendor.example/go/tuner", opened.getDataString());

        // The close control (TaskRunnable 8) hides the slot.
        view.findViewById(R.id.houseads_close).performClick();
        // The whole slot is hidden, not just the card.
        assertTrue(view.closed);
        assertEquals(View.GONE, view.getVisibility());
    }
}
