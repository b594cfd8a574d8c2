// Stand-in for Google Mobile Ads SDK internal: result of an SDK step (success or failure)
package ads.core

abstract class Outcome
