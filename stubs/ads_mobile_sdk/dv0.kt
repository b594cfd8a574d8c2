// Stand-in for Google Mobile Ads SDK internal (minified dv0): the SDK's own exception base, the same class as SdkException
package ads_mobile_sdk

typealias dv0 = SdkException
