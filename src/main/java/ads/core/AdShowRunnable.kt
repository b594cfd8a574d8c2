/*
 * Calls show on one loaded mediation ad. The integer variant picks both the adapter family and the
 * ad format. Variants 0 to 2 cast the adapter to the legacy wrapper and call its interstitial,
 * rewarded or app open ad directly. Variants 3, 4 and any other value cast it to the RTB wrapper
 * and make the call while holding the wrapper's monitor. The caller must pair variant, adapter and
 * owner consistently, because each branch casts both.
 */
package ads.core

import ads_mobile_sdk.LegacyAdapterWrapper
import ads_mobile_sdk.LegacyAppOpenPresenter
import ads_mobile_sdk.LegacyInterstitialPresenter
import ads_mobile_sdk.LegacyRewardedPresenter
import ads_mobile_sdk.MediationAdapterWrapper
import ads_mobile_sdk.RtbAdapterWrapper
import ads_mobile_sdk.RtbAppOpenPresenter
import ads_mobile_sdk.RtbInterstitialPresenter
import ads_mobile_sdk.RtbRewardedPresenter

// Shows the loaded mediation ad, preferring the current activity context over the stored one.
class AdShowRunnable(
    val adapter: MediationAdapterWrapper,
    val owner: AdPresenter,
    val variant: Int
) : ShowAdAction {
    /**
     * The context is looked up when showAd runs, not when this object is built. An activity that
     * became current after loading is therefore used, and the presenter's stored context is passed
     * only when the tracker returns null.
     */
    override fun showAd() {
        when (variant) {
            0 -> {
                // If variant, adapter and owner don't match, this cast or the owner cast below
                // throws ClassCastException before anything is shown.
                val legacyAdapter = adapter as LegacyAdapterWrapper
                val readyAd = owner as LegacyInterstitialPresenter
                val uiContext = readyAd.activityTracker.current() ?: readyAd.context
                legacyAdapter.interstitialAd.showAd(uiContext)
            }
            1 -> {
                val legacyAdapter = adapter as LegacyAdapterWrapper
                val readyAd = owner as LegacyRewardedPresenter
                val uiContext = readyAd.activityTracker.current() ?: readyAd.context
                legacyAdapter.rewardedAd.showAd(uiContext)
            }
            2 -> {
                val legacyAdapter = adapter as LegacyAdapterWrapper
                val readyAd = owner as LegacyAppOpenPresenter
                val uiContext = readyAd.activityTracker.current() ?: readyAd.context
                legacyAdapter.appOpenAd.showAd(uiContext)
            }
            3 -> {
                val rtbAdapter = adapter as RtbAdapterWrapper
                val readyAd = owner as RtbRewardedPresenter
                val uiContext = readyAd.activityTracker.current() ?: readyAd.context
                // Only the RTB branches lock, and they lock on the adapter wrapper itself, so this
                // call waits while any other block synchronized on that wrapper is running.
                synchronized(rtbAdapter) {
                    rtbAdapter.rewardedAd.showAd(uiContext)
                }
            }
            4 -> {
                val rtbAdapter = adapter as RtbAdapterWrapper
                val readyAd = owner as RtbInterstitialPresenter
                val uiContext = readyAd.activityTracker.current() ?: readyAd.context
                synchronized(rtbAdapter) {
                    rtbAdapter.interstitialAd.showAd(uiContext)
                }
            }
            else -> {
                val rtbAdapter = adapter as RtbAdapterWrapper
                val readyAd = owner as RtbAppOpenPresenter
                val uiContext = readyAd.activityTracker.current() ?: readyAd.context
                synchronized(rtbAdapter) {
                    rtbAdapter.appOpenAd.showAd(uiContext)
                }
            }
        }
    }
}
