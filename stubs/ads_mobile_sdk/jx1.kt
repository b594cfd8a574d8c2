// Stand-in for GMA next-gen SDK internal (minified): holder whose static h is touched before JSON colour parsing
package ads_mobile_sdk

object jx1 {
    @JvmField val h: Any? = null
}
