// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): records an available network on the tracker
package ads_mobile_sdk

import android.net.Network
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

class f22(private val tracker: q22, time: Duration, private val network: Network, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(tracker) { tracker.d = network }
    }
}
