// Stand-in for Google Mobile Ads SDK internal: outcome failed by a timeout
package ads_mobile_sdk

import kotlinx.coroutines.TimeoutCancellationException

data class TimeoutOutcome(val exception: TimeoutCancellationException, val code: Int) : FailureOutcome()
