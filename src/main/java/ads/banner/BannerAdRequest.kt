/*
 * Ad request for one banner size; adSizes wraps that size in a single-element list, and build
 * returns the same instance.
 */
package ads.banner

import app.ads.model.AdRequest
import app.ads.model.RequestVideoOptions

class BannerAdRequest(
    adUnitId: String,
    @JvmField val adSize: AdSize
) : AdRequest(adUnitId, false) {
    @JvmField
    val adSizes: List<AdSize> = listOf(adSize)
    @JvmField
    var videoOptions: RequestVideoOptions? = null
    override fun build(): AdRequest {
        return this
    }
}
