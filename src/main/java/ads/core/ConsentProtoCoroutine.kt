/*
 * Each instance acts as a suspend function value whose result depends only on the variant fixed at
 * construction; every branch ignores the input argument.
 */
package ads.core

import ads_mobile_sdk.StoredFlagsProto
import ads_mobile_sdk.StoredStateProto

// Variants 0 and 2 produce proto values, variants 1 and 3 only complete.
class ConsentProtoCoroutine(
    val variant: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? = when (variant) {
        0 -> StoredStateProto.getDefaultInstance()
        1 -> Unit
        2 -> {
            // The builder is made mutable before its message is edited, then bit value 4 is ORed
            // into the bits field, which keeps any bits already set (1 would become 5).
            val b = StoredFlagsProto.newBuilder()
            b.ensureMutable()
            val message = b.instance
            StoredFlagsProto.setBits(message, StoredFlagsProto.getBits(message) or 4)
            StoredFlagsProto.markFlagged(message)
            b.build()
        }
        else -> Unit
    }
}
