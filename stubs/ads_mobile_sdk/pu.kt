// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): how a full-screen ad was closed
package ads_mobile_sdk

enum class pu { CLOSE_BUTTON }
