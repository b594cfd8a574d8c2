/*
 * Tests a Custom Tabs service proxy against a local Binder that plays the remote service. The fake
 * checks the interface token and reads each call's argument by transaction code. The test fields
 * keep what arrived. Code 2 is the warm-up and code 3 opens a session. Any other code, or a
 * session call whose binder reads back null, gets a SecurityException written into the reply.
 */
package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import browser.SessionCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Custom Tabs client proxy: warm-up and new-session transactions, numbered and marshalled as ICustomTabsService.
@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceProxyTest {
    /**
     * Starts at -1 so that the later check for 0 proves the warm-up call really wrote its flags.
     */
    long warmupFlags = -1;
    IBinder session;

    @Test
    public void warmsUpAndOpensSession() throws Exception {
        CustomTabsServiceProxy proxy = new CustomTabsServiceProxy();
        proxy.binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                if (code == 2) warmupFlags = data.readLong();
                else if (code != 3 || (session = data.readStrongBinder()) == null) {
                    reply.writeException(new SecurityException("refused"));
                    return true;
                }
                reply.writeNoException();
                // The fake answers 1 for a warm-up and 0 for a session, so the true and false the
                // test expects come from the reply, not from the proxy.
                reply.writeInt(code == 2 ? 1 : 0);
                return true;
            }
        };
        assertTrue(proxy.warmup());
        assertEquals(0L, warmupFlags);
        SessionCallback callback = new SessionCallback();
        assertFalse(proxy.newSession(callback));
        assertSame(callback, session);
        try {
            // A null callback reads back as a null binder, so the fake writes an exception and the
            // proxy rethrows it.
            proxy.newSession(null); // a remote failure reaches the caller instead of a result
            fail();
        } catch (SecurityException e) {
            assertEquals("refused", e.getMessage());
        }
    }
}
