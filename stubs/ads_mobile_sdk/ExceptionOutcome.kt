// Stand-in for Google Mobile Ads SDK internal: outcome failed by an exception
package ads_mobile_sdk

data class ExceptionOutcome(val exception: Throwable, val detail: Any?, val extra: Any?, val code: Int) : FailureOutcome()
