// Stand-in for GMA next-gen SDK internal: enum looked up by code; its constants are not known here
package ads_mobile_sdk

enum class CodedEnum {
    ;

    companion object {
        @JvmField val valuesByCode: Map<Int, CodedEnum> = entries.associateBy { it.ordinal }
    }
}
