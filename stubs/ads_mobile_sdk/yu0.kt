// Stand-in for GMA next-gen SDK internal (minified): timeout failure outcome, the same class as TimeoutOutcome
package ads_mobile_sdk

typealias yu0 = TimeoutOutcome
