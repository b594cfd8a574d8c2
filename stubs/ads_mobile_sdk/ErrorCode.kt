// Stand-in for Google Mobile Ads SDK internal: error codes
package ads_mobile_sdk

enum class ErrorCode { INTERNAL_ERROR, INVALID_REQUEST }
