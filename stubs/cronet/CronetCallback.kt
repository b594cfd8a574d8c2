// Stand-in for Cronet JavaUrlRequest.AsyncUrlRequestCallback (runs the user callback on its executor)
package cronet

import org.chromium.net.UrlRequest

abstract class CronetCallback(val request: CronetRequest, val userCallback: UrlRequest.Callback) {
    abstract fun execute(task: Runnable, method: String)

    abstract fun finish()
}
