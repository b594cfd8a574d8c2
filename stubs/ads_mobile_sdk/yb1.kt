// Stand-in for GMA next-gen SDK internal (minified): per-listener block for a failed result
package ads_mobile_sdk

import ads.core.EntryLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import params.LaunchParams

class yb1(key: String, private val listener: Any?, completion: Continuation<*>?, private val app: pu0, private val params: LaunchParams) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (listener as EntryLauncher).launchAppEntries(app, params)
    }
}
