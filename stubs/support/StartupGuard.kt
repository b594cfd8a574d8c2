// Stand-in for androidx.webkit's start-up thread check
package support

import android.os.Looper

object StartupGuard {
    fun check() = check(Looper.myLooper() == Looper.getMainLooper()) { "WebView start-up must be called on the UI thread" }
}
