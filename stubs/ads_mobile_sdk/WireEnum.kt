// Stand-in for GMA next-gen SDK internal: protobuf enum; only UNRECOGNIZED is known here
package ads_mobile_sdk

enum class WireEnum {
    UNRECOGNIZED;

    companion object {
        /** No numbered constant is known, so every number is unknown. */
        @JvmStatic
        fun forNumber(number: Int): WireEnum? = null
    }
}
