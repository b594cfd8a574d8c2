/*
 * Summarizes a mediated ad response: adapter class, response id, extras, the info of the loaded ad
 * source and a list of AdSourceResponseInfo for the ad sources. Getters expose three of the
 * fields, while equals and hashCode use all five. toString renders the object through the same o_2
 * builder setup as AdSourceResponseInfo.
 */
package app.ads.model

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import f3.i_2
import f3.o_2
import g3.b_2
import java.util.Objects

class MediationResponse(
    @b_2("Mediation Adapter Class Name") private val adapterClassName: String?,
    @b_2("Response ID") private val responseId: String?,
    @b_2("Response Extras") private val responseExtras: Bundle,
    @b_2("Loaded Ad Source Response Info") private val loadedAdSourceResponseInfo: AdSourceResponseInfo?,
    @b_2("Ad Source Responses") private val adSourceResponses: List<AdSourceResponseInfo>
) {
    fun getAdSourceResponses(): List<AdSourceResponseInfo> {
        return adSourceResponses
    }
    fun getAdapterClassName(): String? {
        return adapterClassName
    }
    fun getResponseId(): String? {
        return responseId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediationResponse) return false

        if (adapterClassName != other.adapterClassName) return false
        if (responseId != other.responseId) return false
        if (responseExtras != other.responseExtras) return false
        if (loadedAdSourceResponseInfo != other.loadedAdSourceResponseInfo) return false
        // List equality is ordered and element-wise through AdSourceResponseInfo.equals, so the
        // same sources in another order make the responses unequal.
        if (adSourceResponses != other.adSourceResponses) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field adds 0 when null; for example, with both leading strings null the
        // hash is still 0 when responseExtras is mixed in.
        var result = adapterClassName?.hashCode() ?: 0
        result = 31 * result + (responseId?.hashCode() ?: 0)
        result = 31 * result + responseExtras.hashCode()
        result = 31 * result + (loadedAdSourceResponseInfo?.hashCode() ?: 0)
        result = 31 * result + adSourceResponses.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = o_2()
        builder.b(AndroidBundleTypeAdapterFactory())
        val style = i_2.e
        Objects.requireNonNull(style)
        builder.k = style
        builder.g = true
        return builder.a().g(this)
    }
}
