/*
 * Three nullable integer tiers for Gson, covering advertised memory, available memory and
 * available processors; all start null and stay mutable.
 */
package ads.request

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class DeviceTierSignals(
    @SerializedName("ad_mem_tier") @JvmField var advertisedMemoryTier: Int? = null,
    @SerializedName("avai_mem_tier") @JvmField var availableMemoryTier: Int? = null,
    @SerializedName("avai_proc_tier") @JvmField var availableProcessorsTier: Int? = null
)
