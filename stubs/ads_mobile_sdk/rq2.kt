// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): interstitial ad loader
package ads_mobile_sdk

interface rq2 {
    fun a(callback: ce1)
}
