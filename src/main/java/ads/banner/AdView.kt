/*
 * A FrameLayout that holds an optional banner ad, an ad size and a j_2 in adValue, and sets its
 * own minimum size from the first two.
 */
package ads.banner

import ads_mobile_sdk.db0
import ads_mobile_sdk.gu0
import android.content.Context
import android.widget.FrameLayout
import app.ads.model.MultiCaseSuspendLambda
import ads.core.AdViewUtils
import r3.G_2
import r3.K_2
import t3.j_2

class AdView(
    context: Context
) : FrameLayout(context) {
    @JvmField
    var adValue: j_2? = null
    @JvmField
    var bannerAd: BannerAd? = null
    @JvmField
    var adSize: AdSize? = null

    fun dispatchAdValue() {
        // Does nothing while adValue is null; otherwise the value is wrapped in a
        // MultiCaseSuspendLambda and passed to K_2.i together with the G_2 read from the db0
        // component returned by gu0.a().
        val listener = adValue ?: return
        K_2.i((gu0.a() as db0).u.get() as G_2, null, MultiCaseSuspendLambda(listener, null, 26) as suspend G_2.() -> Unit, 3)
    }

    /**
     * With a banner ad attached or no size set, the minimum size is zero; otherwise the ad size is
     * converted from dp to px before use.
     */
    fun updateMinimumSize() {
        val adSize = adSize

        when {
            bannerAd != null -> {
                minimumHeight = 0
                minimumWidth = 0
            }
            adSize == null -> {
                minimumHeight = 0
                minimumWidth = 0
            }
            else -> {
                minimumHeight = AdViewUtils.dpToPxInt(context, adSize.height)
                minimumWidth = AdViewUtils.dpToPxInt(context, adSize.width)
            }
        }
        // Needed after changing the minimums so that the view is measured again with them.
        requestLayout()
    }

    fun getBannerAd(): BannerAd? {
        return bannerAd
    }

    companion object {
        /**
         * The value 0 is the same as View.VISIBLE.
         */
        const val DEFAULT_VISIBILITY: Int = 0
    }
}
