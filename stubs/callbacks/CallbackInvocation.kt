// Stand-in for a Cronet JavaUrlRequest lambda (R8-merged); kind 3, onRedirectReceived, is the only one built
package callbacks

import cronet.CronetCallback
import org.chromium.net.UrlResponseInfo

class CallbackInvocation(kind: Int, private val callback: CronetCallback, private val info: UrlResponseInfo, private val newUrl: String) : Runnable {
    override fun run() = callback.userCallback.onRedirectReceived(callback.request, info, newUrl)
}
