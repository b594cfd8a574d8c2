/*
 * Gathers device state for Gson as nested battery, browser, memory, tier, network and Play Store
 * objects, plus a build name and remaining data-partition space in kilobytes.
 */
package ads.request

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Each nested object defaults to a new instance, so none is null; of them only memorySignals is a
 * var and can be replaced after construction.
 */
data class DeviceSignals(
    @SerializedName("battery") @JvmField val batterySignals: BatterySignals = BatterySignals(),
    @SerializedName("browser") @JvmField val browserSignals: BrowserSignals = BrowserSignals(),
    @SerializedName("android_mem_info") @JvmField var memorySignals: MemorySignals = MemorySignals(),
    @SerializedName("device_tier") @JvmField val deviceTierSignals: DeviceTierSignals = DeviceTierSignals(),
    @SerializedName("network") @JvmField val networkSignals: NetworkSignals = NetworkSignals(),
    @SerializedName("play_store") @JvmField val playStoreSignals: PlayStoreSignals = PlayStoreSignals(),
    @SerializedName("build") @JvmField var buildName: String? = null,
    @SerializedName("remaining_data_partition_space") @JvmField var remainingDataPartitionSpaceKilobytes: Long? = null
)
