// Stand-in for GMA next-gen SDK internal (minified): per-listener block for the resume event
package ads_mobile_sdk

import ads.core.AdLifecycleListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResumeEventBlock(key: String, private val listener: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (listener as AdLifecycleListener).onResume()
    }
}
