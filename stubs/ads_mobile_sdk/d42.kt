// Stand-in for GMA next-gen SDK internal (minified): prerequisite of an ad flow step
package ads_mobile_sdk

enum class d42 { UNDEFINED, CLICK, NOTIFICATION_CLICK }
