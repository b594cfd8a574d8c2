// Stand-in for Google Mobile Ads SDK internal: failed outcome
package ads_mobile_sdk

import ads.core.Outcome

abstract class FailureOutcome : Outcome()
