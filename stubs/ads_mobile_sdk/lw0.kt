// Stand-in for Google Mobile Ads SDK internal (minified lw0): a wrapped timeout, the same class as TimeoutWrappedException
package ads_mobile_sdk

typealias lw0 = TimeoutWrappedException
