/*
 * Mutable Gson holder for runtime free, max and total memory as longs plus a WebView count; every
 * field starts null.
 */
package ads.request

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class MemorySignals(
    @SerializedName("runtime_free") @JvmField var runtimeFreeMemory: Long? = null,
    @SerializedName("runtime_max") @JvmField var runtimeMaxMemory: Long? = null,
    @SerializedName("runtime_total") @JvmField var runtimeTotalMemory: Long? = null,
    @SerializedName("web_view_count") @JvmField var webviewCount: Int? = null
)
