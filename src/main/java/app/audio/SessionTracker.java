package app.audio;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.le;
import ads_mobile_sdk.qm1;
import ads_mobile_sdk.qq;
import ads_mobile_sdk.sq;
import ads_mobile_sdk.v6;
import ads_mobile_sdk.wo3;

import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;

import ads.core.BuilderHelper;
import com.obdezo.volumebooster.VolumeBoosterApp;
import receivers.VolumeChangeReceiver;
import session.SessionListener;
import tasks.SettableResult;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a {@link VolumeChangeReceiver} registered on the application and unregisters it.
 *
 * <p>Also wraps reflective calls ("close", "he", "xss") on a session object and reports
 * their duration.
 */
public final class SessionTracker {

    public final Object context;
    public final Object callbackHolder;
    public final Object receiver;
    public boolean enabled = false;

    /**
     * Stores the given objects as they are. The later methods cast them, so the wrong types throw
     * ClassCastException there.
     */
    public SessionTracker(final Object context, final Object callbackHolder, final Object receiver, boolean enabled) {
        this.context = context;
        this.callbackHolder = callbackHolder;
        this.receiver = receiver;
        this.enabled = enabled;
    }
    
    public SessionTracker(VolumeBoosterApp volumeBoosterApp, final SessionListener callbackHolder) {
        this.callbackHolder = callbackHolder;
        // The receiver is created with a reference back to this tracker. The enabled flag stays
        // false, so unregister does nothing for trackers built this way.
        receiver = new VolumeChangeReceiver(1, this);
        this.context = volumeBoosterApp;
    }

    /**
     * Wraps the given bytes in a message and returns it as URL-safe Base64 without
     * padding or line breaks.
     */
    public static String encodePayload(final byte[] input) {
        // Null input gives null rather than an empty string.
        if (input == null) {
            return null;
        }
        final au0 l = le.o();
        l.b();
        final Object b = l.b_3;
        le.d((le) b, BuilderHelper.convert(5));
        le.c((le) b, le.b((le) b) | 0x4);
        final qq h = sq.a(input, 0, input.length);
        l.b();
        ((le) l.b_3).a(h);
        final le l2 = (le) l.a();
        // Flag 11 combines NO_PADDING, NO_WRAP and URL_SAFE.
        return Base64.encodeToString(l2.a(), 11);
    }

    /**
     * Closes the session via reflection.
     * <p>Exceptions are thrown as wo3 (error code 2003).</p>
     */
    public synchronized void closeSession() throws wo3 {
        try {
            // The elapsed time covers only the reflective invoke, and is reported after it
            // returns.
            final long now = System.currentTimeMillis();
            // getDeclaredMethod only finds methods declared on the runtime class itself, not
            // inherited ones.
            Method close = context.getClass().getDeclaredMethod("close");
            close.invoke(context);
            v6 v6 = (v6) receiver;
            final long elapsed = System.currentTimeMillis() - now;
            ((qm1) v6.a).a(3001, elapsed, null, null);

            SettableResult result = new SettableResult();

            result.set(true);
        } catch (Exception bex) {
            throw new wo3(2003, bex);
        }
    }

    /**
     * Reports a touch event via reflection.
     * <p>Builds a params map with t, aid and evt before the call.</p>
     *
     * @param motionEvent the touch event to report
     */
    public synchronized void reportTouch(MotionEvent motionEvent) throws wo3 {
        try {
            final long now = System.currentTimeMillis();

            HashMap<String, Object> params = new HashMap<>();

            Throwable t = new Throwable();

            Method method = context.getClass().getDeclaredMethod("he", Map.class);
            params.put("t", t);
            params.put("aid", null);
            params.put("evt", motionEvent);
            method.invoke(context, new Object[]{params});

            v6 v6 = (v6) receiver;
            final long elapsed = System.currentTimeMillis() - now;
            ((qm1) v6.a).a(3003, elapsed, null, null);

            SettableResult result = new SettableResult();

            result.set(true);
        } catch (Exception bex) {
            // Every failure is rethrown with code 2005.
            throw new wo3(2005, bex);
        }
    }

    /**
     * Calls xss via reflection with the params map.
     *
     * @param params the parameters of the call
     * @return what xss returns, or null on failure
     */
    public synchronized byte[] requestPayload(HashMap<String, String> params) {
        final long now = System.currentTimeMillis();

        try {
            Method xss = context.getClass().getDeclaredMethod("xss", Map.class, Map.class);

            // The first map argument is passed as null.
            final Object result = xss.invoke(context, null, params);

            // A non-byte[] return throws ClassCastException, which is caught and reported as
            // failure 2007.
            return (byte[]) result;
        } catch (Exception bex) {
            v6 v6 = (v6) receiver;
            final long elapsed = System.currentTimeMillis() - now;

            v6.a(2007, elapsed, bex);

            return null;
        }
    }

    /**
     * Unregisters the receiver and logs that it did.
     */
    public void unregister() {
        // The flag guards against unregistering twice. It is cleared even when unregistering
        // fails.
        if (!enabled) {
            return;
        }
        try {
            final VolumeBoosterApp context = (VolumeBoosterApp) this.context;
            final VolumeChangeReceiver volumeChangeReceiver = (VolumeChangeReceiver) this.receiver;
            context.unregisterReceiver(volumeChangeReceiver);
        } catch (Exception e) {
            Log.w("SessionTracker", "unregister failed", e);
        }
        this.enabled = false;
        Log.i("SessionTracker", "SessionTracker unregistered");
    }
}
