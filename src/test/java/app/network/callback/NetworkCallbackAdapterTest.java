/*
 * Runs TaskRunnable with code 13 on an f32 built from the app context, then takes the network
 * callback that was registered with ConnectivityManager. It feeds that callback capability and
 * loss events and checks what f32's d and c fields hold after each.
 */
package app.network.callback;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import ads_mobile_sdk.f32;
import org.robolectric.RuntimeEnvironment;
import app.dispatch.TaskRunnable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// Default-network tracking: TaskRunnable 13 registers the kind-1 callback, which keeps the current network and its capabilities.
@RunWith(RobolectricTestRunner.class)
public class NetworkCallbackAdapterTest {
    @Test
    public void tracksDefaultNetworkUntilItIsLost() {
        Context ctx = RuntimeEnvironment.getApplication();
        f32 holder = new f32(ctx);
        new TaskRunnable(13, holder).run();
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the callback the runnable registered is expected, so the first one in the shadow's
        // collection is taken.
        ConnectivityManager.NetworkCallback cb = shadowOf(cm).getNetworkCallbacks().iterator().next();
        Network wifi = ShadowNetwork.newInstance(1);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // A capabilities change stores the very network and capabilities objects passed in, as
        // assertSame checks.
        cb.onCapabilitiesChanged(wifi, caps);
        assertSame(wifi, holder.d);
        assertSame(caps, holder.c);
        // Losing a network with a different id changes nothing.
        cb.onLost(ShadowNetwork.newInstance(2)); // another network: state kept
        assertSame(wifi, holder.d);
        // A new instance with id 1 counts as the stored network because Network equality compares
        // ids, so this loss clears both fields.
        cb.onLost(ShadowNetwork.newInstance(1));
        assertNull(holder.d);
        assertNull(holder.c);
    }
}
