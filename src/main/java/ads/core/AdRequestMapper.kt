/*
 * Converts ad request settings and server parameter data into the option objects and bundles used
 * by the mobile ads mediation API. The content rating is kept out of toBundle's output and is
 * resolved only by getMaxAdContentRating.
 */
package ads.core

import android.os.Bundle
import app.ads.model.AdChoicesPlacement
import app.ads.model.AdRequest
import app.ads.model.RequestConfiguration
import app.ads.model.RequestVideoOptions
import app.nativead.ClickGestureDirection
import app.nativead.MediaAspectRatio
import app.nativead.NativeAdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.mediation.MediationExtrasReceiver
import com.google.android.gms.ads.nativead.NativeAdOptions
import f3.t
import kotlin.NoWhenBranchMatchedException

object AdRequestMapper {
  // A rating sent with the server parameters takes precedence over the request configuration.
  fun getMaxAdContentRating(
    serverParameterData: t,
    requestConfiguration: RequestConfiguration,
  ): String =
    if (serverParameterData.a.containsKey("max_ad_content_rating")) {
      serverParameterData.x("max_ad_content_rating").n()
    } else {
      // Returns an empty string when neither the server parameters nor the configuration supply a
      // rating.
      requestConfiguration.maxAdContentRating?.value ?: ""
    }

  /**
   * Extras are looked up by the adapter's runtime class name, and a new empty Bundle is returned
   * when none were registered for it.
   */
  fun getAdapterExtras(
    baseRequest: AdRequest,
    adapter: MediationExtrasReceiver,
  ): Bundle = baseRequest.networkExtras[adapter.javaClass.name] ?: Bundle()

  /**
   * Translates each request enum into the builder's integer constants by its ordinal, so
   * reordering those enums changes what is sent.
   */
  fun toNativeAdOptions(nativeRequest: NativeAdRequest): NativeAdOptions {
    var c: Int
    var c2: Int
    val builder: NativeAdOptions.Builder = NativeAdOptions.Builder()
    val aspectRatio: MediaAspectRatio = nativeRequest.mediaAspectRatio
    val ordinal: Int = aspectRatio.ordinal
    val i: Int
    // Ordinals 0 to 4 map to the same integer, and any other ordinal throws
    // NoWhenBranchMatchedException.
    if (ordinal == 0) {
      c2 = 0
    } else if (ordinal == 1) {
      c2 = 1
    } else if (ordinal == 2) {
      c2 = 2
    } else if (ordinal == 3) {
      c2 = 3
    } else {
      if (ordinal != 4) throw NoWhenBranchMatchedException()
      c2 = 4
    }
    builder.setMediaAspectRatio(c2)
    val adChoicesPlacement: AdChoicesPlacement = nativeRequest.adChoicesPlacement
    val ordinal2: Int = adChoicesPlacement.ordinal
    // Ordinals 0 to 3 map to the same integer, and any other ordinal throws
    // NoWhenBranchMatchedException.
    if (ordinal2 == 0) {
      c = 0
    } else if (ordinal2 == 1) {
      c = 1
    } else if (ordinal2 == 2) {
      c = 2
    } else {
      if (ordinal2 != 3) throw NoWhenBranchMatchedException()
      c = 3
    }
    builder.setAdChoicesPlacement(c)
    val clickGestureDirection: ClickGestureDirection? = nativeRequest.customClickGestureDirection
    // A null direction becomes -1 and an ordinal above 3 becomes 0; both then fall through to flag
    // 0 below.
    if (clickGestureDirection == null) {
      i = -1
    } else {
      val i2: Int = clickGestureDirection.ordinal
      if (i2 == 0) {
        i = 1
      } else if (i2 == 1) {
        i = 2
      } else if (i2 == 2) {
        i = 3
      } else {
        i = if (i2 == 3) 4 else 0
      }
    }
    // Direction flags as expected by the mobile ads NativeAdOptions builder.
    val i3: Int
    // For example, ordinal 2 becomes i = 3 and then flag 4, while a null direction gives -1 and
    // then flag 0.
    if (i == 1) {
      i3 = 1
    } else if (i == 2) {
      i3 = 2
    } else if (i == 3) {
      i3 = 4
    } else {
      i3 = if (i == 4) 8 else 0
    }
    // The taps-allowed setting is passed even when the direction flag is 0.
    builder.enableCustomClickGestureDirection(i3, nativeRequest.customClickGestureTapsAllowed)
    builder.setRequestCustomMuteThisAd(nativeRequest.customMuteThisAdRequested)
    val videoOptions: RequestVideoOptions? = nativeRequest.videoOptions
    var build: VideoOptions? = null
    // Video options are set only when the request has them; otherwise the builder keeps its own
    // defaults.
    if (videoOptions != null) {
      build =
        VideoOptions
          .Builder()
          .setStartMuted(videoOptions.startMuted)
          .setClickToExpandRequested(videoOptions.clickToExpandRequested)
          .setCustomControlsRequested(videoOptions.customControlsRequested)
          .build()
    }
    if (build != null) {
      builder.setVideoOptions(build)
    }
    return builder.build()
  }

  /**
   * Copies every server parameter as a string, and a key whose value throws IllegalStateException
   * on conversion is silently skipped.
   */
  fun toBundle(serverParameterData: t): Bundle {
    val bundle: Bundle = Bundle()
    for (key in serverParameterData.a.keys) {
      try {
        val s: String = serverParameterData.x(key).n()
        bundle.putString(key, s)
      } catch (e: IllegalStateException) {
      }
    }
    // The rating never appears in the returned bundle, even when the server sent it.
    bundle.remove("max_ad_content_rating")
    return bundle
  }
}
