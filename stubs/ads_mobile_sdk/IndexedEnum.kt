// Stand-in for GMA next-gen SDK internal (minified): enum looked up by value; its constants are not known here
package ads_mobile_sdk

enum class IndexedEnum {
    ;

    companion object {
        @JvmField val byValue: Map<Int, IndexedEnum> = entries.associateBy { it.ordinal }
    }
}
