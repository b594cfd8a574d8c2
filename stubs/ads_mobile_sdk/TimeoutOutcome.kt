// Stand-in for Google Mobile Ads SDK internal: outcome failed by a timeout
package ads_mobile_sdk

import concurrency.NetworkException

data class TimeoutOutcome(val exception: NetworkException, val code: Int) : FailureOutcome()
