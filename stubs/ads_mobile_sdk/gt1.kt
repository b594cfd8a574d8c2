// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): native ad type of an internal native ad
package ads_mobile_sdk

enum class gt1 { CUSTOM_NATIVE }
