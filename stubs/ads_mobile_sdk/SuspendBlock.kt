// Stand-in for GMA next-gen SDK internal: suspend block of kind 17, which puts an ad view into a new container (run on the UI context)
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendBlock(private val spec: AdViewSpec, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        AdContainerView(spec.view.context, spec.viewOptions()).apply { addView(spec.view) }
}
