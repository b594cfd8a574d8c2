// Stand-in for an androidx.webkit lambda R8 merged into app.dispatch: hands a start-up result to the caller's callback
package app.dispatch

import android.os.Handler
import android.os.Looper
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult

class DispatchListener(private val kind: Int, private val callback: WebViewCompat.WebViewStartUpCallback) {
    // Kind 0 of DispatchRunnable calls callback.onSuccess(result), on the main thread.
    fun onSuccess(result: WebViewStartUpResult) {
        Handler(Looper.getMainLooper()).post(DispatchRunnable(kind, callback, result))
    }
}
