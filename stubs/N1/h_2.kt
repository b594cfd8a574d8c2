// Stand-in for Google Mobile Ads Next-Gen SDK AdRequest (minified): the built request for an interstitial or rewarded load
package N1

import android.os.Bundle
import app.ads.model.AdRequest

class h_2(
    adUnitId: String, keywords: LinkedHashSet<String>, contentUrl: String?, customTargeting: LinkedHashMap<String, Any>,
    extras: Bundle, testDeviceIds: HashSet<String>, neighboringContentUrls: HashSet<String>,
    customOptions: LinkedHashMap<String, Any?>, requestAgent: String?
) : AdRequest(adUnitId, false) {
    init {
        this.keywords.addAll(keywords)
        this.contentUrl = contentUrl
        this.customTargeting.putAll(customTargeting)
        this.extras = extras
        this.testDeviceIds.addAll(testDeviceIds)
        this.neighboringContentUrls.addAll(neighboringContentUrls)
        this.customOptions.putAll(customOptions)
        this.requestAgent = requestAgent
    }

    override fun build(): AdRequest = this
}
