package ads.request

import json.SerializedName
import kotlin.jvm.JvmField

/**
 * Both versions are nullable strings; an absent value remains null instead of empty.
 */
data class AdapterVersionData(
    @SerializedName("adapter_version") @JvmField val adapterVersion: String?,
    @SerializedName("sdk_version") @JvmField val sdkVersion: String?
)
