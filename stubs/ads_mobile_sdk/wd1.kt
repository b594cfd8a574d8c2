// Stand-in for Google Mobile Ads SDK internal (minified wd1): error codes, the same enum as ErrorCode
package ads_mobile_sdk

typealias wd1 = ErrorCode
