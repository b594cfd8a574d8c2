// Stand-in for Google Mobile Ads SDK internal: error codes, the same enum as app.ads.model.AdRequestErrorCode
package ads_mobile_sdk

typealias ErrorCode = app.ads.model.AdRequestErrorCode
