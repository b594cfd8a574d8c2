// Stand-in for Cronet API org.chromium.net.UrlRequest
package org.chromium.net

abstract class UrlRequest {
    /**
     * This class lacks Cronet's other callback methods.
     */
    abstract class Callback {
        abstract fun onRedirectReceived(request: UrlRequest, info: UrlResponseInfo, newLocationUrl: String)

        abstract fun onFailed(request: UrlRequest, info: UrlResponseInfo, error: CronetException)
    }
}
