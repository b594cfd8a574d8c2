/*
 * Holds native request settings as mutable properties on top of AdRequest.
 */
package app.nativead

import app.ads.model.AdChoicesPlacement
import app.ads.model.AdRequest
import app.ads.model.RequestVideoOptions
import ads.banner.AdSize

/**
 * nativeAdTypes is fixed at construction, and the other settings can still be changed afterwards.
 */
class NativeRequest(adUnitId: String, val nativeAdTypes:List<AdFormat>) : AdRequest(adUnitId,false){

    //variable
    var customFormatIds: List<String> = emptyList()
    var adSize: AdSize? = null
    var customClickGestureDirection: ClickGestureDirection? = null
    var customClickGestureTapsAllowed = false
    var customMuteThisAdRequested = false

    //Returns the builder itself.
    override fun build(): AdRequest {
        // The same instance is returned, so later changes to it still show through the built
        // request.
        return this
    }

    var requestMultipleImages : Boolean = false
    var videoOptions : RequestVideoOptions? = null
    var customControlsRequested : Boolean = false
    var mediaAspectRatio: MediaAspectRatio = MediaAspectRatio.UNKNOWN
    var adChoicesPlacement : AdChoicesPlacement = AdChoicesPlacement.TOP_RIGHT
    /**
     * This is a val holding an empty list, so it cannot be reassigned.
     */
    val customClickActions: List<String> = emptyList()

}
