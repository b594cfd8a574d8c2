/*
 * Mutable battery state for Gson; a default instance reports not charging and a level of 0.0.
 */
package ads.request

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class BatterySignals(
    @SerializedName("is_charging") @JvmField var isCharging: Boolean = false,
    @SerializedName("battery_level") @JvmField var batteryLevel: Double = 0.0
)
