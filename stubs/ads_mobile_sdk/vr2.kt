// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): rewarded ad loader
package ads_mobile_sdk

interface vr2 {
    fun a(callback: ce1)
}
