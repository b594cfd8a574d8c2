/*
 * Gson-serialized request history: a string sequence number, prior request counts overall, in
 * session and per format key, and session time in milliseconds.
 */
package ads.request

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class AppStats(
    @SerializedName("seq_num") @JvmField val sequenceNumber: String,
    @SerializedName("preqs") @JvmField val priorRequestCount: Int,
    @SerializedName("preqs_in_session") @JvmField val priorRequestInSessionCount: Int,
    @SerializedName("time_in_session") @JvmField val timeInSessionMilliseconds: Long,
    @SerializedName("preqs_by_format") @JvmField val priorRequestCountByFormat: Map<String, Int>
)
