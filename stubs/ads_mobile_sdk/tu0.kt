// Stand-in for Google Mobile Ads SDK internal (minified tu0): outcome failed with an error code, the same class as ErrorCodeOutcome
package ads_mobile_sdk

typealias tu0 = ErrorCodeOutcome
