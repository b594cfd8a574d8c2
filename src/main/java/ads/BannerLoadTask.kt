/*
 * Runnable queued by AdsManager.loadBanner that puts a new banner view into the container and
 * starts a banner load for it. When ads are on, it replaces the container's children with a
 * full-width AdView. It then builds a BANNER request from BANNER_AD_ID and the size computed in
 * loadBanner, and passes the component, a view callback and the view to the shared loader.
 */
package ads

import R2.S_2
import ads_mobile_sdk.db0
import ads_mobile_sdk.gu0
import ads_mobile_sdk.of1
import ads_mobile_sdk.qw2
import ads_mobile_sdk.yk
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ads.core.j2
import callbacks.BannerLoadCallback
import com.google.android.gms.internal.consent_sdk.A_2
import app.ui.handlers.BannerHost
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/** Creates the banner view in [container] and requests a banner ad for it. */
class BannerLoadTask(
    val manager: AdsManager,
    val container: ViewGroup,
    val holder: BannerHost?,
    val adSize: ads.banner.AdSize
) : Runnable {

    override fun run() {
        // Rechecked at run time because the task may have been queued before ads were turned off.
        if (!AdsManager.shouldShowAds()) {
            container.removeAllViews()
            holder?.let { it.activity.binding.adContainer.visibility = View.GONE }
            return
        }
        val adView =
                ads.banner.AdView(manager.context).apply {
                    container.removeAllViews()
                    container.addView(this, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                }
        val request = ads.banner.BannerAdRequest(AdsManager.BANNER_AD_ID, adSize)
        val loadCallback = BannerLoadCallback(26, holder)
        adView.dispatchAdValue()
        val viewCallback = S_2(27, loadCallback, adView)
        val loader = (gu0.a() as db0).h3.get() as of1
        val graph = gu0.a() as db0
        val format = qw2.BANNER
        val noFlag = false
        val component = A_2(graph.c, request, format, noFlag, noFlag, request)
        loader.a(yk(component, viewCallback, adView, null))
        // The view's ad value is set from the component only after the load has been handed to the
        // loader.
        adView.adValue = (component.i as j2).get() as t3.j_2
    }
}
