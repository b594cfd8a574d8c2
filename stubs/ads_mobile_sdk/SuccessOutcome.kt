// Stand-in for Google Mobile Ads SDK internal: successful outcome
package ads_mobile_sdk

import ads.core.Outcome

data class SuccessOutcome(val value: Any?) : Outcome()
