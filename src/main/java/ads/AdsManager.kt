package ads

import T1.a_2
import W1.b_2
import ads_mobile_sdk.by2
import ads_mobile_sdk.oo
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.obdezo.volumebooster.VolumeBoosterApp
import app.ui.handlers.BannerHost
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import I0.o_2 as EarnedRewardListener

/**
 * Long-lived ad loading/caching service. Keeps one interstitial and one rewarded ad loaded.
 *
 * Every ad request runs on the main thread and is deferred until the Mobile Ads SDK reports it has
 * been initialized.
 */
class AdsManager(app: VolumeBoosterApp) {

    companion object {
        // AdMob ad unit IDs.
        const val INTERSTITIAL_AD_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        const val REWARDED_AD_ID = "YOUR_REWARDED_AD_UNIT_ID"
        const val BANNER_AD_ID = "YOUR_BANNER_AD_UNIT_ID"

        @JvmField val mainHandler = Handler(Looper.getMainLooper())

        /** Destroys the banner views directly under [container]. */
        fun destroyAdViews(container: ViewGroup) {
            // Only direct children are checked; banners nested deeper are left alone.
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child is ads.banner.AdView) {
                    try {
                        // The ad is detached from the view before the view is torn down and
                        // destroyed last, so the view no longer refers to a destroyed ad.
                        val ad = child.bannerAd
                        child.bannerAd = null
                        child.removeAllViews()
                        child.dispatchAdValue()
                        child.updateMinimumSize()
                        ad?.destroy()
                    } catch (e: Exception) {
                        Log.w("AdsManager", "AdView destroy failed", e)
                    }
                }
            }
        }

        /** Always false: the first condition is constant, so ads are never shown. */
        fun shouldShowAds(): Boolean {
            val billingManager = VolumeBoosterApp.instance.billing
            return false && !VolumeBoosterApp.instance.settings.isFreePassActive()
        }
    }

    @JvmField var interstitialAd: a_2? = null
    var rewardedAd: b_2? = null

    val initStarted = AtomicBoolean(false)

    /**
     * Volatile so the unlocked fast-path read in runOnMainThread sees the update made when init
     * completes.
     */
    @Volatile var initialized = false
    /**
     * Guarded by its own monitor; it holds tasks waiting for SDK init.
     */
    val pendingTasks = ArrayList<Runnable>()
    val context: Context = app.applicationContext

    /** Posts [r] to the main thread, or queues it until the SDK is initialized. */
    fun runOnMainThread(r: Runnable) {
        // Double-checked: the first test skips the lock once initialized; the second, under the
        // lock, stops a task being queued just after the queue was drained and then never run.
        if (initialized) {
            mainHandler.post(r)
            return
        }
        synchronized(pendingTasks) {
            if (!initialized) {
                pendingTasks.add(r)
                return
            }
        }
        // Reached when init finished between the two checks; the task is posted directly.
        mainHandler.post(r)
    }

    /**
     * Loads an adaptive banner into [container]. When ads are off the container is cleared and the
     * banner area of [holder] is hidden.
     */
    fun loadBanner(container: ViewGroup, holder: BannerHost?) {
        // Old banners are destroyed before anything else, even when ads are off.
        destroyAdViews(container)
        if (!shouldShowAds()) {
            container.removeAllViews()
            holder?.let { it.activity.binding.adContainer.visibility = View.GONE }
            return
        }
        val density = context.resources.displayMetrics.density
        // The container's measured width is used, or the screen width before layout. For example,
        // 1080 px at density 2.75 gives 392 dp.
        val screenWidthDp =
                ((if (container.width > 0) container.width else context.resources.displayMetrics.widthPixels) /
                        density)
                        .toInt()
        val adSize =
                A1.h_2.b(context, screenWidthDp, 0)
        runOnMainThread(BannerLoadTask(this, container, holder, adSize))
    }


    /** Loads and caches an interstitial ad. No-op if one is already loaded or ads are off. */
    fun loadInterstitial() {
        if (!shouldShowAds() || interstitialAd != null) return
        runOnMainThread(AdLoadTask(this, 1))
    }

    /**
     * Loads and caches a rewarded ad. Unlike interstitials, this does not check whether ads are
     * enabled.
     */
    fun loadRewarded() {
        if (rewardedAd != null) return
        runOnMainThread(AdLoadTask(this, 0))
    }


    /**
     * Shows the loaded rewarded ad. Reports 3 to [listener] when ads may not be requested yet for lack
     * of consent, and 1 when no ad is loaded (a new load is started then).
     */
    fun showRewarded(activity: Activity, listener: RewardListener) {
        if (!VolumeBoosterApp.instance.consentManager.consentInformation.canRequestAds()) {
            Log.d("AdsManager", "Rewarded blocked \u2014 no consent yet")
            listener.onReward(3)
            return
        }
        val ad = rewardedAd
        if (ad == null) {
            Log.d("AdsManager", "Rewarded not ready")
            // A load is started so a later call may find an ad ready.
            loadRewarded()
            listener.onReward(1)
            return
        }
        // A one-element array so the show callback and the earned-reward listener share one
        // mutable flag.
        val rewarded = booleanArrayOf(false)
        val callback = RewardedShowCallback(this, listener, rewarded)
        val rewardedImpl = ad as by2
        rewardedImpl.c.setValue(rewardedImpl, by2.e[0], callback)
        val earnedListener = EarnedRewardListener(4, rewarded)
        val showController = (ad as oo).b_3
        val eventState = showController.j()
        // The listener is set under the event state's lock.
        synchronized(eventState) {
            eventState.o = earnedListener
        }
        showController.a(activity)
    }
}
