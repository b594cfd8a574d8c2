/*
 * Sends each lifecycle callback to every entry of the map held by ScopedHolder. The entry's key
 * and value are wrapped in an event block specific to that callback, passed through we0 and
 * launched in the stored scope with an empty coroutine context. Each method returns after issuing
 * its launches. Keys are cast to String, so a non-String key throws ClassCastException and no
 * launch is made for that entry or any entry after it.
 */
package ads.core

import ads_mobile_sdk.DestroyEventBlock
import ads_mobile_sdk.we0
import ads_mobile_sdk.InitializeEventBlock
import ads_mobile_sdk.PauseEventBlock
import ads_mobile_sdk.RequestAdsEventBlock
import ads_mobile_sdk.ResumeEventBlock
import ads_mobile_sdk.SetupEventBlock
import ads_mobile_sdk.StartEventBlock
import ads_mobile_sdk.StopEventBlock
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import common.ScopedHolder

// Launches one coroutine per map entry for every lifecycle event.
class LifecycleEventDispatcher(
    coroutineScope: CoroutineScope,
    map: Map<*, *>
) : ScopedHolder(coroutineScope, map), AdLifecycleListener {

    /**
     * The scope and items come from the constructor arguments given to ScopedHolder; an empty map
     * launches nothing. Each event block gets the key, the value and a trailing null.
     */
    override fun dispatchSetup() {
        items.forEach { (key, value) ->
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(SetupEventBlock(key as String, value, null), null), 2)
        }
    }

    override fun dispatchStart() {
        items.forEach { (key, value) ->
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(StartEventBlock(key as String, value, null), null), 2)
        }
    }

    override fun dispatchInitialize() {
        items.forEach { (key, value) ->
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(InitializeEventBlock(key as String, value, null), null), 2)
        }
    }

    override fun dispatchRequestAds() {
        items.forEach { (key, value) ->
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(RequestAdsEventBlock(key as String, value, null), null), 2)
        }
    }

    /**
     * The four Activity-style callbacks below follow the same pattern as the four dispatch methods
     * above; only the event block that wraps each entry differs.
     */
    override fun onDestroy() {
        items.forEach { (key, value) ->
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(DestroyEventBlock(key as String, value, null), null), 2)
        }
    }

    override fun onPause() {
        items.forEach { (key, value) ->
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(PauseEventBlock(key as String, value, null), null), 2)
        }
    }

    override fun onResume() {
        items.forEach { (key, value) ->
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(ResumeEventBlock(key as String, value, null), null), 2)
        }
    }

    override fun onStop() {
        items.forEach { (key, value) ->
            CoroutineLauncher.launch(scope, EmptyCoroutineContext, we0(StopEventBlock(key as String, value, null), null), 2)
        }
    }
}
