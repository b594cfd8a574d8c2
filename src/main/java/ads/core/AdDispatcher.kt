/*
 * Contract for dispatching work against a host: handling a Uri or a named channel, invoking named
 * methods either suspending or with a callback, and running suspend blocks.
 */
package ads.core

import ads_mobile_sdk.tx0
import ads_mobile_sdk.vx0
import ads_mobile_sdk.we0
import ads_mobile_sdk.zw0
import android.net.Uri

interface AdDispatcher {
    fun handleUri(host: tx0, uri: Uri, call: vx0): Any?
    suspend fun call(method: String, params: CallParams): Any?
    fun call(method: String, params: r3.r_2, call: zw0): Any?
    fun handleChannel(host: tx0, channel: String, call: we0): Any?
    suspend fun runSuspending(block: suspend tx0.() -> Unit)

}
