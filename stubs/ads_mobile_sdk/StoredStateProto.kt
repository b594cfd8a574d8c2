// Stand-in for GMA next-gen SDK internal: protobuf-lite message of the stored consent state
package ads_mobile_sdk

class StoredStateProto private constructor() {
    companion object {
        private val DEFAULT = StoredStateProto()

        @JvmStatic
        fun getDefaultInstance() = DEFAULT
    }
}
