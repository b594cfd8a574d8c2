// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): the SDK logger
package ads_mobile_sdk;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class mu0 {
    public static final C0.I_2 a = new C0.I_2();

    public static void b(String message, Throwable error) {
        Log.d("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    /** Verbose log; the message is built only when verbose logging is on. */
    public static void a(Function0<?> message) {
        if (Log.isLoggable("Ads", Log.VERBOSE)) {
            Log.v("Ads", String.valueOf(message.invoke()));
        }
    }
}
