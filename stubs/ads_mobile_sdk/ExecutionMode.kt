// Stand-in for Google Mobile Ads SDK internal: where a signal source runs
package ads_mobile_sdk

enum class ExecutionMode { SYNC, ASYNC }
