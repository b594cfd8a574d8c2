// Stand-in for GMA next-gen SDK internal (minified): enum looked up by number; its constants are not known here
package ads_mobile_sdk

enum class v1_2 {
    ;

    companion object {
        @JvmField val c: Map<Int, v1_2> = entries.associateBy { it.ordinal }
    }
}
