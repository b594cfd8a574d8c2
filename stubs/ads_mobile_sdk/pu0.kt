// Stand-in for GMA next-gen SDK internal (minified): failure outcome, the same class as FailureOutcome
package ads_mobile_sdk

typealias pu0 = FailureOutcome
