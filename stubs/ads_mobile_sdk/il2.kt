// Stand-in for GMA next-gen SDK internal (minified): auction type
package ads_mobile_sdk

enum class il2 { UNKNOWN, ECPM, FIFO }
