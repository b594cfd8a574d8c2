/*
 * Starts one coroutine per entry of the inherited items map in the holder's scope. The key, the
 * value and the call's arguments are packed into zb1 or yb1, wrapped in we0 and passed to
 * CoroutineLauncher.launch.
 */
package ads.core

import ads_mobile_sdk.d33
import ads_mobile_sdk.pu0
import ads_mobile_sdk.we0
import ads_mobile_sdk.yb1
import ads_mobile_sdk.z1_2
import ads_mobile_sdk.zb1
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import common.ScopedHolder
import params.LaunchParams
import kotlin.coroutines.EmptyCoroutineContext

class EntryCoroutineLauncher(
    scopeHolder: CoroutineScope,
    map: Map<*, *>
) : ScopedHolder(scopeHolder, map), EntryLauncher {

    /**
     * Keys are cast to String, so a non-String key throws ClassCastException at that entry and no
     * later entries are launched.
     */
    override suspend fun launchEntries(target: d33, source: z1_2, params: LaunchParams) {
        for (entry in items.entries) {
            val key = entry.key as String
            val value = entry.value
            val zb = zb1(key, value, null, target, source, params)
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(zb, null), 2)
        }
    }

    override suspend fun launchAppEntries(app: pu0, params: LaunchParams) {
        for (entry in items.entries) {
            val k = entry.key as String
            val v = entry.value
            val yb = yb1(k, v, null, app, params)
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(yb, null), 2)
        }
    }
}
