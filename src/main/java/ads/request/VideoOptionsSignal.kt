package ads.request

import json.SerializedKey

/** Video options signal. */
data class VideoOptionsSignal(
  /** Whether the ad should start muted. */
  @SerializedKey("startMuted") @JvmField var startMuted: Boolean = true,
  /** Whether click-to-expand is requested. */
  @SerializedKey("clickToExpandRequested") @JvmField var clickToExpandRequested: Boolean = false,
  /** Whether the ad should use custom controls. */
  @SerializedKey("customControlsRequested") @JvmField var customControlsRequested: Boolean = false,
)
