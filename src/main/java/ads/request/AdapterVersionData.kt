/*
 * Pairs an adapter version with an SDK version for Gson serialization; both strings are nullable.
 */
package ads.request

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class AdapterVersionData(
    @SerializedName("adapter_version") @JvmField val adapterVersion: String?,
    @SerializedName("sdk_version") @JvmField val sdkVersion: String?
)
