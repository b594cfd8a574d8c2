/*
 * Gson-serialized ad size: integer width and height plus a flag written under key is_fluid_height.
 */
package ads.request

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class AdSizeBundle(
    @SerializedName("width") @JvmField val width: Int,
    @SerializedName("height") @JvmField val height: Int,
    @SerializedName("is_fluid_height") @JvmField val isFluid: Boolean
)
