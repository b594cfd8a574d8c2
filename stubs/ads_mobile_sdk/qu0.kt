// Stand-in for GMA next-gen SDK internal (minified): exception failure outcome, the same class as ExceptionOutcome
package ads_mobile_sdk

typealias qu0 = ExceptionOutcome
