package ads.request

import com.google.gson.annotations.SerializedName

/** Video options signal. */
data class VideoOptionsSignal(
  /** Whether the ad should start muted. */
  @SerializedName("startMuted") @JvmField var startMuted: Boolean = true,
  /** Whether click-to-expand is requested. */
  @SerializedName("clickToExpandRequested") @JvmField var clickToExpandRequested: Boolean = false,
  /** Whether the ad should use custom controls. */
  @SerializedName("customControlsRequested") @JvmField var customControlsRequested: Boolean = false,
)
