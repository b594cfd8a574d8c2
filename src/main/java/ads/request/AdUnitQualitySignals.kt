/*
 * Two nullable per-ad-unit values, a prior click count and a load duration, serialized by Gson
 * under short keys.
 */
package ads.request

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class AdUnitQualitySignals(
    @SerializedName("pcc") @JvmField val priorClickCount: Int?,
    @SerializedName("dload") @JvmField val loadDuration: Long?,
)
