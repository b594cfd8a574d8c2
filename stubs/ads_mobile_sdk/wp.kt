// Stand-in for GMA next-gen SDK internal (minified): protobuf enum of a signal kind
package ads_mobile_sdk

enum class wp { UNKNOWN, COLLECTED_BIDDING_SIGNAL }
