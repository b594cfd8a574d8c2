// Stand-in for GMA next-gen SDK internal: listener of an ad view's on-screen bounds
package ads.core

import ads_mobile_sdk.BoundsSnapshot

interface BoundsObserver {
    suspend fun notifyBounds(boundingBoxes: BoundsSnapshot)
}
