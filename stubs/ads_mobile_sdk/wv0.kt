// Stand-in for Google Mobile Ads SDK internal (minified wv0): trace names, the same enum as CuiName
package ads_mobile_sdk

typealias wv0 = CuiName
