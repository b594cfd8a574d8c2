// Stand-in for GMA next-gen SDK internal: measured areas of an ad view
package ads_mobile_sdk

import android.graphics.Rect

class BoundsSnapshot(
    @JvmField val displayArea: Rect,
    @JvmField val onScreenArea: Rect,
    @JvmField val onScreenAreaSet: Boolean,
    @JvmField val offGlanceArea: Rect,
    @JvmField val offGlanceAreaSet: Boolean,
)
