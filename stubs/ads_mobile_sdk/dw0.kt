// Stand-in for GMA next-gen SDK internal (minified): protobuf enum of a tag
package ads_mobile_sdk

enum class dw0 { TAG_UNKNOWN, UNRECOGNIZED }
