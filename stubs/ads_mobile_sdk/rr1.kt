// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): click target of an ad overlay (a(true) on click)
package ads_mobile_sdk

interface rr1 {
    fun a(clicked: Boolean)
}
