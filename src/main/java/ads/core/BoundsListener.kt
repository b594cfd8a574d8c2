package ads.core

import ads_mobile_sdk.BoundsSnapshot
import ads_mobile_sdk.EntryTask
import ads_mobile_sdk.we0

import coroutines.CoroutineLauncher
import coroutines.CoroutineScopeHolder

import common.ScopedHolder

class BoundsListener(
    k: CoroutineScopeHolder,
    m: Map<String, Any?>,
) :
    ScopedHolder(k, m), BoundsObserver {
    override suspend fun notifyBounds(
        boundingBoxes: BoundsSnapshot,
    ) {
        val displayAreaBounds = boundingBoxes.displayArea
        val displayAreaWidth = displayAreaBounds.width()
        val displayAreaHeight = displayAreaBounds.height()

        val isOnScreenBounds = boundingBoxes.onScreenArea
        val isOnScreenWidth = isOnScreenBounds.width()
        val isOnScreenHeight = isOnScreenBounds.height()

        // On screen only when the on-screen area is set and exactly matches the display area in
        // both width and height.
        val isOnScreen: Boolean =
            if (boundingBoxes.onScreenAreaSet) {
                (isOnScreenHeight == displayAreaHeight) && (isOnScreenWidth == displayAreaWidth)
            } else {
                false
            }

        val isOffTheGlanceBounds = boundingBoxes.offGlanceArea
        val isOffTheGlanceWidth = isOffTheGlanceBounds.width()
        val isOffTheGlanceHeight = isOffTheGlanceBounds.height()

        // Uses the same rule for the off-glance area: it must be set and equal the display size.
        val isOffTheGlance: Boolean =
            boundingBoxes.offGlanceAreaSet &&
                (isOffTheGlanceHeight == displayAreaHeight) &&
                (isOffTheGlanceWidth == displayAreaWidth)

        // Tasks are launched only when both areas cover the full display; any partial overlap
        // launches nothing.
        if (!isOnScreen || !isOffTheGlance) {
            return
        }

        for ((key, value) in items as Map<*, *>) {
            // Launches one task for each map entry, with no ordering between entries.
            val task = EntryTask(key as String, value, null)
            val context = kotlin.coroutines.EmptyCoroutineContext
            
            CoroutineLauncher.launch(scope as CoroutineScopeHolder, context, we0(task, null), 2)
        }
    }

}
