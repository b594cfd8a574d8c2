// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): merged banner-load listener lambda (27: forwards the result to the app's callback)
package R2

import ads.banner.AdView
import callbacks.BannerLoadCallback

class S_2(kind: Int, private val callback: BannerLoadCallback, view: AdView) {
    fun a() = callback.onAdFailedToLoad()
}
