// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): ad format enum
package ads_mobile_sdk

enum class qw2 { UNKNOWN, BANNER, INTERSTITIAL, REWARDED, NATIVE, APP_OPEN }
