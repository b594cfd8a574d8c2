// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): records a network's new capabilities on the tracker
package ads_mobile_sdk

import android.net.Network
import android.net.NetworkCapabilities
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

class h22(
    private val tracker: q22,
    time: Duration,
    private val network: Network,
    private val capabilities: NetworkCapabilities,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(tracker) {
            tracker.d = network
            tracker.c = capabilities
        }
    }
}
