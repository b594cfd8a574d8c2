// Stand-in for GMA next-gen SDK internal (minified): per-listener block for a loaded result
package ads_mobile_sdk

import ads.core.EntryLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import params.LaunchParams

class zb1(key: String, private val listener: Any?, completion: Continuation<*>?, private val target: d33, private val source: z1_2, private val params: LaunchParams) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (listener as EntryLauncher).launchEntries(target, source, params)
    }
}
