// Stand-in for GMA next-gen SDK internal (minified): video auto-play start time; its constants are not known here
package ads_mobile_sdk

enum class s23
