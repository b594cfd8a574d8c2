// Stand-in for Google Mobile Ads SDK internal: outcome failed with an error code
package ads_mobile_sdk

data class ErrorCodeOutcome(val reason: String, val errorCode: ErrorCode) : FailureOutcome()
