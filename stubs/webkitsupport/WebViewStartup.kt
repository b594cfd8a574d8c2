// Stand-in for the androidx.webkit provider factory's asynchronous WebView start-up
package webkitsupport

import ads.core.SdkUtils
import androidx.webkit.WebViewStartUpConfig
import app.dispatch.DispatchListener

class WebViewStartup {
    // Nothing is started up here, so the result is the empty one (no UI-thread time, no blocking places).
    fun startUp(config: WebViewStartUpConfig, listener: DispatchListener) = listener.onSuccess(SdkUtils(3))

    companion object {
        val instance = WebViewStartup()
    }
}
