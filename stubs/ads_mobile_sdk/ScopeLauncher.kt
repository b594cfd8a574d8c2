// Stand-in for GMA next-gen SDK internal: launches a debug menu task in the menu's scope
package ads_mobile_sdk

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

object ScopeLauncher {
    @JvmStatic
    fun launchTask(scope: CoroutineScope, task: DebugMenuActionTask) {
        CoroutineLauncher.launch(scope, null, task, 3)
    }
}
