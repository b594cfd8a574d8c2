// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): web view settings; u is the flag kind 22 of AdsCoroutineLambda stores
package ads_mobile_sdk

interface hv {
    val u: Boolean
}
