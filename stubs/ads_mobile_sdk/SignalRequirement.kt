// Stand-in for Google Mobile Ads SDK internal: whether a failed signal aborts collection
package ads_mobile_sdk

enum class SignalRequirement { REQUIRED, OPTIONAL }
