// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): full-screen ad closer; a(source) closes the ad
package ads_mobile_sdk

interface et0 {
    fun a(source: pu)
}
