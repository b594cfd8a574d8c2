// Stand-in for GMA next-gen SDK internal: protobuf-lite message of stored consent flags (a bit set and its has-bit)
package ads_mobile_sdk

class StoredFlagsProto private constructor() {
    private var bits = 0
    private var hasBits = 0

    class Builder {
        @JvmField val instance = StoredFlagsProto()

        /** The builder owns a fresh message, so there is nothing to copy before a change. */
        fun ensureMutable() {}

        /**
         * build hands out the builder's own message and ensureMutable copies nothing, so later
         * edits change it, unlike protobuf-lite, which copies first.
         */
        fun build() = instance
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()

        @JvmStatic fun getBits(message: StoredFlagsProto) = message.bits

        @JvmStatic fun setBits(message: StoredFlagsProto, bits: Int) {
            message.bits = bits
        }

        @JvmStatic fun markFlagged(message: StoredFlagsProto) {
            message.hasBits = message.hasBits or 1
        }
    }
}
