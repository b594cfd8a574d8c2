// Stand-in for GMA next-gen SDK internal (minified): exception failure outcome
package ads_mobile_sdk

class qu0(@JvmField val c: Throwable) : FailureOutcome()
