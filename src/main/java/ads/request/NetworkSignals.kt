/*
 * Nullable active-network state code and metered flag, serialized by Gson; both default to null.
 */
package ads.request

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class NetworkSignals(
    @SerializedName("active_network_state") @JvmField var activeNetworkState: Int? = null,
    @SerializedName("active_network_metered") @JvmField var isActiveNetworkMetered: Boolean? = null
)
