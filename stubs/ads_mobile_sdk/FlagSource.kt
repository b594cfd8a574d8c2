// Stand-in for Google Mobile Ads SDK internal: flag value types
package ads_mobile_sdk

enum class FlagSource { STRING, DURATION, BOOLEAN, NUMBER }
