// Stand-in for GMA next-gen SDK internal (minified): per-listener block for event d
package ads_mobile_sdk

import ads.core.EntryBroadcaster
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class lq1(key: String, private val listener: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (listener as EntryBroadcaster).d()
    }
}
