// Stand-in for androidx.webkit WebViewCompat
package androidx.webkit;

import android.net.Uri;

public final class WebViewCompat {
    /** WILDCARD_URI; the start-up path reads it only to initialise the class. */
    public static final Uri a = Uri.parse("*");

    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }
}
