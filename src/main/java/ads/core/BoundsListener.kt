/*
 * Launches one coroutine task for each held entry when a bounds snapshot shows that both the
 * on-screen and off-glance areas are set and each matches the display area's width and height.
 */
package ads.core

import ads_mobile_sdk.BoundsSnapshot
import ads_mobile_sdk.EntryTask
import ads_mobile_sdk.we0

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

import common.ScopedHolder

class BoundsListener(
    scopeHolder: CoroutineScope,
    map: Map<String, Any?>,
) :
    ScopedHolder(scopeHolder, map), BoundsObserver {
    override suspend fun notifyBounds(
        boundingBoxes: BoundsSnapshot,
    ) {
        val displayAreaBounds = boundingBoxes.displayArea
        val displayAreaWidth = displayAreaBounds.width()
        val displayAreaHeight = displayAreaBounds.height()

        val onScreenBounds = boundingBoxes.onScreenArea
        val onScreenWidth = onScreenBounds.width()
        val onScreenHeight = onScreenBounds.height()

        // An unset on-screen area counts as false, so nothing launches; with a 320x50 display, an
        // on-screen area of 320x25 also gives false.
        val isOnScreen: Boolean =
            if (boundingBoxes.onScreenAreaSet) {
                (onScreenHeight == displayAreaHeight) && (onScreenWidth == displayAreaWidth)
            } else {
                false
            }

        val offGlanceBounds = boundingBoxes.offGlanceArea
        val offGlanceWidth = offGlanceBounds.width()
        val offGlanceHeight = offGlanceBounds.height()

        val isOffTheGlance: Boolean =
            boundingBoxes.offGlanceAreaSet &&
                (offGlanceHeight == displayAreaHeight) &&
                (offGlanceWidth == displayAreaWidth)

        // Both checks must hold, or nothing launches.
        if (!isOnScreen || !isOffTheGlance) {
            return
        }

        for ((key, value) in items) {
            // Keys must be Strings or the cast throws; EmptyCoroutineContext adds nothing to the
            // scope's own context.
            val task = EntryTask(key as String, value, null)
            val context = kotlin.coroutines.EmptyCoroutineContext
            
            CoroutineLauncher.launch(scope, context, we0(task, null), 2)
        }
    }

}
