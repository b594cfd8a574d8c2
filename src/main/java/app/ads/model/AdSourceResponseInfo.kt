/*
 * Holds the response details of one ad source: adapter, latency, optional error, credentials and
 * source identifiers. Each field carries a b_2 annotation with a readable name, and toString
 * renders the object through an o_2 builder instead of a hand-written format. equals and hashCode
 * cover all eight fields, so two infos match only when every field does.
 */
package app.ads.model

import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import f3.i_2
import f3.o_2
import g3.b_2
import java.util.Objects

class AdSourceResponseInfo(
    @b_2("Adapter") private val adapterClassName: String,
    @b_2("Latency") private val latencyMillis: Long,
    @b_2("Error") private val error: AdError?,
    @b_2("Credentials") private val credentials: Bundle,
    @b_2("Ad Source Name") private val adSourceName: String,
    @b_2("Ad Source ID") private val adSourceId: String,
    @b_2("Ad Source Instance Name") private val adSourceInstanceName: String,
    @b_2("Ad Source Instance ID") private val adSourceInstanceId: String,
) {
    fun getError(): AdError? {
        return error
    }
    fun getAdapterClassName(): String {
        return adapterClassName
    }
    fun getCredentials(): Bundle {
        return credentials
    }
    fun getAdSourceId(): String {
        return adSourceId
    }
    fun getAdSourceInstanceId(): String {
        return adSourceInstanceId
    }
    fun getAdSourceInstanceName(): String {
        return adSourceInstanceName
    }
    fun getLatencyMillis(): Long {
        return latencyMillis
    }
    fun getAdSourceName(): String {
        return adSourceName
    }

    /**
     * The identity check is a shortcut. Credentials are compared with Bundle.equals, which is
     * identity, so Bundles with equal content held in separate instances make the infos unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSourceResponseInfo) return false

        if (adapterClassName != other.adapterClassName) return false
        if (latencyMillis != other.latencyMillis) return false
        if (error != other.error) return false
        if (credentials != other.credentials) return false
        if (adSourceName != other.adSourceName) return false
        if (adSourceId != other.adSourceId) return false
        if (adSourceInstanceName != other.adSourceInstanceName) return false
        if (adSourceInstanceId != other.adSourceInstanceId) return false

        return true
    }

    /**
     * Uses the 31 * result + field pattern in the same field order as equals; a null error adds 0,
     * so only the other seven fields vary the hash.
     */
    override fun hashCode(): Int {
        var result = adapterClassName.hashCode()
        result = 31 * result + latencyMillis.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + credentials.hashCode()
        result = 31 * result + adSourceName.hashCode()
        result = 31 * result + adSourceId.hashCode()
        result = 31 * result + adSourceInstanceName.hashCode()
        result = 31 * result + adSourceInstanceId.hashCode()
        return result
    }

    override fun toString(): String {
        // i_2.e is checked for null before it is stored as builder.k, so a null there throws
        // NullPointerException before any output is produced.
        val builder = o_2()
        builder.b(AndroidBundleTypeAdapterFactory())
        val style = i_2.e
        Objects.requireNonNull(style)
        builder.k = style
        builder.g = true
        return builder.a().g(this)
    }
}
