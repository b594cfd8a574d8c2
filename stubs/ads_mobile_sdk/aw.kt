// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): static SDK state touched once at init
package ads_mobile_sdk

object aw {
    @JvmField val k = Any()
}
