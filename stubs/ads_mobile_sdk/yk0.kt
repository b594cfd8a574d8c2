// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): event id enum
package ads_mobile_sdk

enum class yk0 {
    EVENT_ID_UNSPECIFIED
}
