// Stand-in for GMA next-gen SDK internal (minified): protobuf enum; only UNRECOGNIZED is known here
package ads_mobile_sdk

enum class ProtoEnum {
    UNRECOGNIZED;

    companion object {
        /** No numbered constant is known, so every number is unknown. */
        @JvmStatic
        fun forNumber(number: Int): ProtoEnum? = null
    }
}
