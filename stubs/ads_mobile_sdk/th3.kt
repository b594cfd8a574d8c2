// Stand-in for Google Mobile Ads SDK internal (minified th3): one trace, the same class as Trace
package ads_mobile_sdk

typealias th3 = Trace
