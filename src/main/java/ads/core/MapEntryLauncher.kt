/*
 * Starts one coroutine per held entry inside the scope given to ScopedHolder, for an event node, a
 * request, a map or with no extra context. All five methods walk the same entries in their
 * iteration order. They differ only in which block class wraps each key, value and extra argument.
 * Each block is wrapped by we0 and handed to CoroutineLauncher.launch with an empty coroutine
 * context, and nothing from the launch call is kept.
 */
package ads.core

import ads_mobile_sdk.d33
import ads_mobile_sdk.lc1
import ads_mobile_sdk.mc1
import ads_mobile_sdk.nc1
import ads_mobile_sdk.oc1
import ads_mobile_sdk.pc1
import ads_mobile_sdk.we0

import common.ScopedHolder
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import events.EventNode

import kotlin.coroutines.EmptyCoroutineContext

class MapEntryLauncher(
    scope: CoroutineScope,
    launchers: Map<*, *>,
) : ScopedHolder(scope, launchers), EntryDispatcher {
    override suspend fun launchEntriesForNode(node: EventNode) {
        for (entry in items) {
            // Keys must be Strings, and any other key fails this cast; the exception leaves the
            // loop, so later entries are not launched.
            val key = entry.key as String
            val value = entry.value
            val block = oc1(key, value, null, node)
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(block, null), 2)
        }
    }

    override suspend fun launchEntriesForRequest(request: d33) {
        for (entry in items) {
            val key = entry.key as String
            val value = entry.value
            val block = lc1(key, value, null, request)
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(block, null), 2)
        }
    }

    override suspend fun launchEntriesForMap(map: Map<*, *>) {
        for (entry in items) {
            val key = entry.key as String
            val value = entry.value
            val block = mc1(key, value, null, map)
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(block, null), 2)
        }
    }

    override suspend fun launchEntries() {
        for (entry in items) {
            val key = entry.key as String
            val value = entry.value
            val block = nc1(key, value, null)
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(block, null), 2)
        }
    }

    /**
     * This is the only entry point that is not a suspend function, so code outside a coroutine can
     * call it; its block carries no extra argument.
     */
    override fun launchAllEntries() {
        for (entry in items) {
            val key = entry.key as String
            val value = entry.value
            val block = pc1(key, value, null)
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(block, null), 2)
        }
    }
}
