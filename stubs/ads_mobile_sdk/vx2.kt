// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): makes the public rewarded ad object
package ads_mobile_sdk

object vx2 {
    @JvmField val a: () -> Any = { by2() }
}
