/*
 * Base for ad requests that holds targeting data. Both setters change a field and return build(),
 * so each subclass decides what a call chain gets back.
 */
package app.ads.model

import ads_mobile_sdk.mu0
import android.os.Build
import android.os.Bundle
import kotlin.io.path.b_2

abstract class AdRequest(
    @JvmField val adUnitId: String,
    flag: Boolean,
) {
    @JvmField
    val keywords: LinkedHashSet<String> = LinkedHashSet()
    @JvmField
    val customTargeting: LinkedHashMap<String, Any> = LinkedHashMap()
    @JvmField
    var extras: Bundle = Bundle()
    @JvmField
    val testDeviceIds: HashSet<String> = HashSet()
    @JvmField
    var contentUrl: String? = null
    @JvmField
    val neighboringContentUrls: HashSet<String> = HashSet()
    @JvmField
    val customOptions: LinkedHashMap<String, Any?> = LinkedHashMap()
    @JvmField
    var requestAgent: String? = null
    /** Mediation extras by adapter class name (AdRequestMapper.getAdapterExtras). */
    @JvmField
    val networkExtras: LinkedHashMap<String, Bundle> = LinkedHashMap()

    abstract fun build(): AdRequest
    fun setExtras(extraBundle: Bundle): AdRequest {
        // On API 26 and above the bundle goes through b_2.d, and a null result throws through !!;
        // older versions keep the given bundle.
        extras = if (Build.VERSION.SDK_INT >= 26) b_2.d(extraBundle)!! else extraBundle
        return build()
    }

    fun setNeighboringContentUrls(neighboringContentUrls: Set<String>): AdRequest {
        // Replaces rather than merges: for the input {"a", "", "a"} the set ends as {"a"}, with
        // one warning logged through mu0.c.
        this.neighboringContentUrls.clear()
        for (url in neighboringContentUrls) {
            if (url.isEmpty()) {
                mu0.c("Neighboring content URL should not be empty.", null)
            } else {
                this.neighboringContentUrls.add(url)
            }
        }
        return build()
    }
}
