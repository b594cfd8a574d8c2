/*
 * Checks RequestConfiguration.isTestDevice under Robolectric. A configuration built with a null
 * second argument reports no test device. One whose list holds the hash AdsUtils computes for the
 * running context reports a test device.
 */
package app.ads.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ads.core.AdsUtils;
import android.content.Context;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Test-device check: the device's id hash against the configured list, none configured meaning no.
@RunWith(RobolectricTestRunner.class)
public class RequestConfigurationTest {
    @Test
    public void matchesDeviceHashAndTreatsNoListAsNoTestDevice() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(new RequestConfiguration(null, null, null).isTestDevice(context));
        ArrayList<String> ids = new ArrayList<>();
        // The entry is hashed from the same context later passed to isTestDevice, so the match
        // does not depend on which device Robolectric emulates.
        ids.add(AdsUtils.getDeviceIdHash(context));
        assertTrue(new RequestConfiguration(null, ids, null).isTestDevice(context));
    }
}
