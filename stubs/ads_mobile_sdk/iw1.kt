// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): native ad renderer (render config h, assets c, flags d, scope b, media e)
package ads_mobile_sdk

import I0.o_2
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ads.model.AdChoicesPlacement
import f3.t
import kotlinx.coroutines.CoroutineScope

interface iw1 {
    val h: t?
    val c: Assets
    val d: go
    val b: CoroutineScope
    val e: Media

    /** Whether the ad's web view takes over the media frame. */
    fun a(mediaFrame: ViewGroup): Boolean

    /** The AdChoices view and its placement, the AdChoices info to build one from, and the ad's web view. */
    interface Assets {
        val t: View?
        val u: AdChoicesPlacement?
        val h: AdChoicesInfo?
        val j: WebAd?
    }

    interface AdChoicesInfo {
        val g: AdChoicesPlacement
    }

    interface WebAd {
        var t: o_2?
    }

    /** a.f is the main image, its a the drawable. */
    interface Media {
        val a: Content
    }

    interface Content {
        val f: Image?
    }

    interface Image {
        val a: Drawable?
    }

    companion object {
        val i = ImageView.ScaleType.CENTER_CROP
    }
}
