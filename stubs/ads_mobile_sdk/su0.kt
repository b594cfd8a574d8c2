// Stand-in for GMA next-gen SDK internal (minified): error-code failure outcome
package ads_mobile_sdk

class su0(@JvmField val c: N1.f_2) : FailureOutcome()
