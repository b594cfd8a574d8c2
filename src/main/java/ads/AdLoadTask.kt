/*
 * Runnable that performs one ad job chosen by type. Type 0 starts a rewarded load for
 * REWARDED_AD_ID, type 1 starts an interstitial load for INTERSTITIAL_AD_ID when shouldShowAds
 * allows it, and any other value initializes the Mobile Ads SDK. Each load branch first checks
 * that the manager's cached ad of that kind is still null. It then builds a request with empty
 * collections, assembles the ad object from the SDK's graph, and hands it to the shared loader
 * with an AdLoadCallback that reports back to the manager. AdsManager queues load tasks in
 * runOnMainThread until initialization completes, and a failed initialization resets the manager's
 * start flag and drops that queue.
 */
package ads

import N1.A_2
import N1.w_2
import N1.y_2
import N1.z_2
import ads_mobile_sdk.bc
import ads_mobile_sdk.db0
import ads_mobile_sdk.e71
import ads_mobile_sdk.gj0
import ads_mobile_sdk.gu0
import ads_mobile_sdk.hb1
import ads_mobile_sdk.jm
import ads_mobile_sdk.of1
import ads_mobile_sdk.qv
import ads_mobile_sdk.qw2
import ads_mobile_sdk.rq2
import ads_mobile_sdk.v80
import ads_mobile_sdk.vr2
import ads_mobile_sdk.z2_2
import android.os.Bundle
import android.util.Log
import ads.core.L3_2
import ads.core.f6
import app.ads.init.MobileAdsInitializer
import app.nativead.AdLoadStarter
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/** Loads a rewarded ad (type 0) or an interstitial (type 1); any other type initializes the Mobile Ads SDK. */
class AdLoadTask(val manager: AdsManager, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 ->
                    if (manager.rewardedAd == null) {
                        // The cached ad is checked again here because the task may run well after
                        // loadRewarded queued it, and by then an ad may already be cached. The
                        // request carries only the ad unit ID; every set, map and Bundle argument
                        // is new and empty.
                        val request = N1.h_2(
                            AdsManager.REWARDED_AD_ID, LinkedHashSet(), null, LinkedHashMap(), Bundle(),
                            HashSet(), HashSet(), LinkedHashMap(), null
                        )
                        // The selector is 1 for a rewarded load and 0 for an interstitial load, so
                        // the callback number is the reverse of this task's type.
                        val callback = AdLoadCallback(manager, 1)
                        // The loader and the graph are fetched separately from the same gu0.a()
                        // result and cast to the expected types; a different object there would
                        // fail with ClassCastException.
                        val loader = (gu0.a() as db0).h3.get() as of1
                        val graph = gu0.a() as db0
                        val format = qw2.REWARDED
                        val noFlag = false
                        val empty = L3_2.a
                        val emptyProvider = gj0(z2_2(empty, empty, empty))
                        val core = graph.c
                        val configProvider = gj0(qv(core.u0, 21))
                        val formatFactory = hb1.a(format)
                        val flagFactory = hb1.a(noFlag)
                        // The same request is wrapped in two separate factories. One feeds the
                        // context provider through v80, and the other goes straight to the
                        // component.
                        val requestFactory = hb1.a(request)
                        val requestSource = v80(requestFactory)
                        val secondFlagFactory = hb1.a(noFlag)
                        val contextProvider = gj0(
                            e71(core.M0, formatFactory, requestSource, configProvider, secondFlagFactory, core.h, core.t, empty)
                        )
                        val secondRequestFactory = hb1.a(request)
                        val sharedProvider = gj0(f6.l)
                        val sharedModule = core.u
                        val bcProvider = gj0(bc(sharedModule, sharedProvider, 8))
                        // This argument list differs from the interstitial branch: it passes no
                        // request factory before emptyProvider, uses core.U3 in place of core.T3,
                        // and ends with an extra 7.
                        val component = jm(
                            core.S3, sharedModule, emptyProvider, core.t, core.G, configProvider, formatFactory, core.d,
                            flagFactory, contextProvider, secondRequestFactory, core.U3, bcProvider, core.b0, 7
                        )
                        val ad = gj0(component).get() as vr2
                        // The starter selector is 3 for rewarded and 2 for interstitial; the
                        // callback then owns storing the result on the manager.
                        loader.a(AdLoadStarter(ad, callback, 3))
                    }
            1 ->
                    if (AdsManager.shouldShowAds() && manager.interstitialAd == null) {
                        val request = N1.h_2(
                            AdsManager.INTERSTITIAL_AD_ID, LinkedHashSet(), null, LinkedHashMap(), Bundle(),
                            HashSet(), HashSet(), LinkedHashMap(), null
                        )
                        val callback = AdLoadCallback(manager, 0)
                        val loader = (gu0.a() as db0).h3.get() as of1
                        val graph = gu0.a() as db0
                        val format = qw2.INTERSTITIAL
                        val noFlag = false
                        val requestFactory = hb1.a(request)
                        val empty = L3_2.a
                        val emptyProvider = gj0(z2_2(empty, empty, empty))
                        val core = graph.c
                        val configProvider = gj0(qv(core.u0, 21))
                        val formatFactory = hb1.a(format)
                        val flagFactory = hb1.a(noFlag)
                        val secondRequestFactory = hb1.a(request)
                        val requestSource = v80(secondRequestFactory)
                        val secondFlagFactory = hb1.a(noFlag)
                        val contextProvider = gj0(
                            e71(core.M0, formatFactory, requestSource, configProvider, secondFlagFactory, core.h, core.t, empty)
                        )
                        val sharedProvider = gj0(f6.l)
                        val sharedModule = core.u
                        val bcProvider = gj0(bc(sharedModule, sharedProvider, 8))
                        val component = jm(
                            core.S3, sharedModule, requestFactory, emptyProvider, core.t, core.G, configProvider,
                            formatFactory, core.d, flagFactory, contextProvider, core.T3, bcProvider, core.b0
                        )
                        val ad = gj0(component).get() as rq2
                        // The ad is cast to rq2 here and to vr2 in the rewarded branch, which
                        // matches the format passed to each component.
                        loader.a(AdLoadStarter(ad, callback, 2))
                    }
            else -> {
                try {
                    val context = manager.context
                    val extras = Bundle()
                    // All three audience tags are left unspecified, and only the child-directed
                    // tag and content rating go into the configuration. The underAge value is
                    // built but not passed on.
                    val childDirected = y_2.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
                    val underAge = z_2.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED
                    val contentRating = w_2.MAX_AD_CONTENT_RATING_UNSPECIFIED
                    val testDeviceIds = arrayListOf("YOUR_TEST_DEVICE_ID")
                    val requestConfiguration = A_2(childDirected, testDeviceIds, contentRating)
                    // Completion is reported to InitCompleteListener for this manager, and the
                    // extras Bundle is passed along empty.
                    MobileAdsInitializer.initialize(
                            context,
                            A.c_2(12, "YOUR_ADMOB_APP_ID", requestConfiguration, extras),
                            InitCompleteListener(manager)
                    )
                } catch (t: Throwable) {
                    Log.w("AdsManager", "MobileAds.initialize failed", t)
                    // Clearing the flag marks initialization as not started, and the pending tasks
                    // are discarded under the same lock that runOnMainThread uses to queue them.
                    // Any load queued before the failure is therefore dropped rather than run
                    // later.
                    manager.initStarted.set(false)
                    synchronized(manager.pendingTasks) { manager.pendingTasks.clear() }
                }
            }
        }
    }
}
