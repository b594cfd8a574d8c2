// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a web view state value (kind 11 of AdsCoroutineLambda)
package ads_mobile_sdk

interface hr1
