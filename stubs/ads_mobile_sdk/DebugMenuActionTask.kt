// Stand-in for GMA next-gen SDK internal: suspend block of a debug menu option (kinds 2-6)
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DebugMenuActionTask(controller: DebugMenuController, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    // The options' actions are not visible in this tree.
    override suspend fun invoke(scope: CoroutineScope) {}
}
