// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): activity lifecycle state
package ads_mobile_sdk

enum class s_2 { CREATED }
