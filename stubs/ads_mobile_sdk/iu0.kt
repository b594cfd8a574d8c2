// Stand-in for Google Mobile Ads SDK internal (minified iu0): any other failure wrapped, the same class as UnexpectedException
package ads_mobile_sdk

typealias iu0 = UnexpectedException
