// Stand-in for Google Mobile Ads SDK internal (minified du0): a wrapped cancellation, the same class as CancellationWrappedException
package ads_mobile_sdk

typealias du0 = CancellationWrappedException
