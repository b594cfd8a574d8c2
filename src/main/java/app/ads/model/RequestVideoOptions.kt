package app.ads.model

/** Video settings of a native request, read by AdRequestMapper. */
class RequestVideoOptions {
    /**
     * Defaults: start muted, with no click-to-expand and no custom controls.
     */
    @JvmField var startMuted = true
    @JvmField var clickToExpandRequested = false
    @JvmField var customControlsRequested = false
}
