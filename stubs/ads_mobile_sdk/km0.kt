// Stand-in for GMA next-gen SDK internal (minified): load state reported for a load result
package ads_mobile_sdk

enum class km0 { FILL, TIMEOUT, CANCELLED, EXCEPTION, NOT_FOUND, NO_FILL, ERROR }
