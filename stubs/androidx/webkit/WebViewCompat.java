// Stand-in for androidx.webkit WebViewCompat
package androidx.webkit;

import android.net.Uri;
import android.os.CancellationSignal;
import android.webkit.WebView;

import java.util.concurrent.Executor;

public final class WebViewCompat {
    /** WILDCARD_URI; the start-up path reads it only to initialise the class. */
    public static final Uri a = Uri.parse("*");

    /** The host WebView lacks the PRERENDER_WITH_URL feature, so this throws as WebViewCompat does then. */
    public static void prerenderUrlAsync(WebView webView, String url, CancellationSignal cancellationSignal,
            Executor callbackExecutor, PrerenderOperationCallback callback) {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }

    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }
}
