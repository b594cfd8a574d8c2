/*
 * Mutable Gson holder for building an ad request: AdRequest signals, URL, post body, error text,
 * cookie flag, request id and two parameter strings. Every field defaults to null, so callers set
 * only what applies.
 */
package ads.request

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class ClientRequestBuildingData(
    @SerializedName("signals") @JvmField var signals: AdRequest? = null,
    @SerializedName("url") @JvmField var url: String? = null,
    @SerializedName("post_body") @JvmField var postBody: String? = null,
    @SerializedName("error") @JvmField var error: String? = null,
    @SerializedName("cookies_include") @JvmField var cookiesInclude: Boolean? = null,
    @SerializedName("request_id") @JvmField var requestId: String? = null,
    @SerializedName("params") @JvmField var params: String? = null,
    @SerializedName("c_params") @JvmField var cParams: String? = null,
)
