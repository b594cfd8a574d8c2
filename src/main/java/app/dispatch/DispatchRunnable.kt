/*
 * Runs one of many unrelated small jobs on a thread or executor, chosen by the integer taskType
 * given at construction. The target and payload are untyped, and each branch casts them to the
 * types it expects. Several branches work as pairs across threads: one builds a callback or picks
 * data and hands it on, and a later branch (for example 10 to 11) consumes the result on the main
 * thread. The ad-rendering branches fill views from a loaded native ad and destroy any ad they do
 * not keep. Any taskType not listed falls to the default branch, which schedules a delayed startup
 * task.
 */
package app.dispatch

import activity.BackAwareActivity
import activity.BackDispatcher
import ads.AdLoadCallback
import ads.FamilyPromo
import ads.RewardListener
import ads.RewardedShowCallback
import ads.StartupTask
import ads_mobile_sdk.a63
import ads_mobile_sdk.bu1
import ads_mobile_sdk.ew1
import ads_mobile_sdk.fm2
import ads_mobile_sdk.mu0
import ads_mobile_sdk.ot0
import ads_mobile_sdk.qm1
import ads_mobile_sdk.w53
import ads_mobile_sdk.wo3
import java.nio.ByteBuffer
import callbacks.CallbackInvocation
import com.obdezo.volumebooster.R
import com.obdezo.volumebooster.VolumeBoosterApp
import com.obdezo.volumebooster.ads.HouseAdView
import com.obdezo.volumebooster.ui.ProUpgradeActivity
import com.obdezo.volumebooster.ui.UnlockActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import app.ads.util.SwitchLambda
import common.HouseAdNativeCallback
import errors.CodedException
import executors.SequentialExecutor
import fontload.FontLoadCallback // package "fonts" would shadow the runtime's fonts/ folder
import tasks.SettableResult
import http.FinishedRequest
import cronet.CronetRequest
import http.RequestObserver
import cronet.UploadTask
import org.chromium.net.UrlResponseInfo
import app.nativead.AdRequestParams
import app.nativead.NativeAdLoader
import promo.PromoCard
import strictmode.PolicyViolation
import support.DeferredTask
import support.WatermarkViews
import app.ui.handlers.UnlockCallback
import upgrade.BillingConnectionListener
import values.ReceivedValue
import work.PendingWork
import work.ValueReceiver
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.Trace
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult
import java.util.Random

/**
 * A runnable that performs one of several small tasks, selected by [taskType],
 * on [target] with [payload].
 */
class DispatchRunnable(val taskType: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        // Every cast is unchecked, so building an instance with a target or payload of the wrong
        // type for its taskType fails with ClassCastException only when run() executes, not at
        // construction.
        when (taskType) {
            0 -> { (target as WebViewCompat.WebViewStartUpCallback).onSuccess(payload as WebViewStartUpResult) }
            1 -> { (target as ValueReceiver).receive(payload as ReceivedValue) }
            2 -> { (target as FontLoadCallback).onFontLoaded(payload as Typeface) }
            3 -> {
                val w = target as RequestObserver
                val rl = payload as FinishedRequest
                // Only Exception is caught here, so a failing observer is logged instead of
                // escaping into the executor; an Error still propagates.
                try {
                    w.onRequestFinished(rl)
                } catch (e: Exception) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e)
                }
            }
            4 -> {
                val arg = payload as UploadTask
                // The trace section name includes the target string, so each callback shows up
                // under its own label in a system trace.
                Trace.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + (target as String) + " running callback")
                // Not a finally block: if run() throws, endSection is still attempted, and any
                // failure from it is attached to the original exception as suppressed so the
                // task's own error is the one rethrown.
                try {
                    arg.run()
                } catch (e: Throwable) {
                    try {
                        Trace.endSection()
                    } catch (e2: Throwable) {
                        e.addSuppressed(e2)
                    }
                    throw e
                }
                Trace.endSection()
            }
            // Wraps the redirect response and the request's pending redirect URL in a
            // CallbackInvocation of kind 3 and runs it through the request's callbackRunner under
            // the label "onRedirectReceived".
            5 -> { val uc=target as CronetRequest; uc.callbackRunner.execute(CallbackInvocation(3,uc.callbackRunner,payload as UrlResponseInfo,uc.pendingRedirectUrl),"onRedirectReceived") }
            // Posts an UploadTask of kind 2 that carries the payload buffer back onto the request,
            // labelled "read".
            6 -> { val uc=target as CronetRequest; uc.post(UploadTask(uc, payload as ByteBuffer, 2), "read") }
            // Stores the freshly loaded ad on the manager so later show calls can find it.
            7 -> { (target as AdLoadCallback).manager.interstitialAd = payload as T1.a_2 }
            8 -> { (target as AdLoadCallback).manager.rewardedAd = payload as W1.b_2 }
            // The shown ad is cleared and a reload is started before the listener gets its reward
            // of 1, so the manager already holds no stale ad when listener code runs.
            9 -> { val manager = (target as RewardedShowCallback).manager; manager.rewardedAd=null; manager.loadRewarded(); (payload as RewardListener).onReward(1) }
            10 -> {
                val context = target as Context
                var promo: PromoCard? = null
                // Any throwable from picking a promo is swallowed and treated the same as no
                // promo, so branch 11 always runs.
                try { promo = FamilyPromo.pickPromo(context) } catch (e: Throwable) { }
                // Hands the result to branch 11 through the main handler, so the view updates
                // there happen on the main looper whichever thread ran this branch.
                FamilyPromo.mainHandler.post(DispatchRunnable(11, payload as ProUpgradeCallback, promo))
            }
            11 -> {
                val callback = target as ProUpgradeCallback
                val promo = payload as PromoCard?
                val wv = callback.owner as HouseAdView
                // With no promo, the view falls back to a native ad only when consent allows
                // requesting ads and no native request was made yet; otherwise the whole view is
                // hidden.
                if (promo == null) {
                    wv.promo = null
                    wv.promoFailed = true
                    if (VolumeBoosterApp.instance.consentManager.consentInformation.canRequestAds() && !wv.nativeAdRequested) {
                        wv.loadNativeAd()
                    } else {
                        wv.visibility = View.GONE
                    }
                } else {
                    wv.promo = promo
                    wv.promoIcon.setImageBitmap(promo.icon as Bitmap?)
                    wv.promoTitle.text = promo.title as String?
                    wv.promoBody.text = promo.subtitle as String?
                    val badge = promo.tag as String?
                    wv.promoBadge.text = badge
                    // The badge view is shown only when the tag text is non-empty.
                    wv.promoBadge.visibility = if (badge!!.isEmpty()) View.GONE else View.VISIBLE
                    // A promo and a native ad share the same slot, so the native view is hidden
                    // before the promo container is shown.
                    wv.nativeAdView.visibility = View.GONE
                    wv.promoContainer.visibility = View.VISIBLE
                    wv.visibility = View.VISIBLE
                }
            }
            12 -> {
                val wv = target as HouseAdView
                // Builds the callback as kind 27 around this view; branch 13 reads the view back
                // from that callback's view field.
                val provider = HouseAdNativeCallback(27, wv)
                NativeAdLoader.loadNativeAd(payload as AdRequestParams, provider)
            }
            13 -> {
                val wv = (target as HouseAdNativeCallback).view as HouseAdView
                // The attached check keeps an ad that arrives after the view has left the window
                // from being bound to it.
                val attached = wv.isAttachedToWindow()
                val nad = payload as bu1
                if (attached) {
                    val settingsRepository = VolumeBoosterApp.instance.settings
                    // The condition is constant false, so the ad is always destroyed below
                    if (false && !settingsRepository.isFreePassActive()) {
                        wv.nativeAd?.destroy()
                        wv.nativeAd = nad

                        wv.adHeadline.text = nad.d
                        wv.nativeAdView.setHeadlineView(wv.adHeadline)

                        if (nad.f != null) {
                            wv.tvSummary.text = nad.f
                            wv.tvSummary.visibility = View.VISIBLE
                            wv.nativeAdView.setBodyView(wv.tvSummary)
                        } else {
                            wv.tvSummary.visibility = View.GONE
                        }

                        val iconDrawable = nad.m?.value as Drawable?
                        if (iconDrawable != null) {
                            wv.imageIcon.setImageDrawable(iconDrawable)
                            wv.imageIcon.visibility = View.VISIBLE
                            wv.nativeAdView.setIconView(wv.imageIcon)
                        } else {
                            wv.imageIcon.visibility = View.GONE
                        }

                        if (nad.g != null) {
                            wv.adLabel.text = nad.g
                        } else {
                            wv.adLabel.setText(R.string.ad_label_default)
                        }
                        wv.nativeAdView.setCallToActionView(wv.adLabel)

                        if (nad.h != null) {
                            wv.adAdvertiser.text = nad.h
                            wv.adAdvertiser.visibility = View.VISIBLE
                            wv.nativeAdView.setAdvertiserView(wv.adAdvertiser)
                        } else {
                            wv.adAdvertiser.visibility = View.GONE
                        }

                        wv.nativeAdView.a(nad, null)
                        wv.promoContainer.visibility = View.GONE
                        wv.nativeAdView.visibility = View.VISIBLE
                        wv.visibility = View.VISIBLE
                        return
                    }
                }
                // On this path the view never stores the ad, so it is destroyed here and nothing
                // keeps a reference to it.
                nad.destroy()
            }
            14 -> {
                val event = payload as MotionEvent?
                val wv = target as a63
                // The event is recycled in finally even if the handler throws, so whoever posted
                // it must not touch the event afterwards.
                try {
                    wv.b(event)
                } finally {
                    if (event != null) {
                        event.recycle()
                    }
                }
            }
            15 -> {
                val wv = target as ew1
                val watermark = payload as String
                // The flag check and the view insertion both happen under the target's lock, so
                // they cannot interleave with other code that synchronizes on the same object.
                synchronized(wv) {
                    if (!wv.d.get()) {
                        val container = wv.c
                        if (container != null) {
                            val context = container.context
                            if (context != null) {
                                val view: View = FrameLayout(context)
                                // Both -1 values are MATCH_PARENT, so the overlay covers the whole
                                // container it is added to.
                                view.layoutParams = FrameLayout.LayoutParams(-1, -1)
                                WatermarkViews.addWatermark(context, view, watermark)
                                container.addView(view)
                            }
                        }
                    }
                }
            }
            16 -> {
                val arg = payload as Runnable
                val priority = target as Int
                val callable = SwitchLambda(6, priority)
                // The callable is handed off before the priority change; the priority set on the
                // next line stays on the current thread after arg finishes.
                mu0.a(callable)
                Process.setThreadPriority(priority)
                arg.run()
            }
            17 -> {
                val arg = payload as PendingWork
                val owner = target as ot0
                // The pending work is wrapped in a DeferredTask and run on the owner's c executor,
                // not on the thread running this branch.
                val runnable = DeferredTask(owner, arg, 1, 0L, 1)
                owner.c.execute(runnable)
            }
            18 -> {
                val request = payload as fm2
                val wv = target as w53
                val loader = wv.a
                val e = loader.c
                // A single start timestamp is taken, so the success path and both error paths all
                // report the time elapsed since the same moment.
                val currentTimeMillis = System.currentTimeMillis()
                var success = false
                try {
                    loader.a(loader.a(request))
                    val timeTaken = System.currentTimeMillis() - currentTimeMillis
                    (e.a as qm1).a(3000, timeTaken, null, null)
                    SettableResult<Boolean>().complete(true)
                    success = true
                } catch (e1: wo3) {
                    val timeTaken = System.currentTimeMillis() - currentTimeMillis
                    e.a(e1.a, timeTaken, e1)
                } catch (e2: Exception) {
                    val timeTaken = System.currentTimeMillis() - currentTimeMillis
                    e.a(4010, timeTaken, e2)
                }
                // Caught errors are only reported above; the caller still sees the failure because
                // CodedException(2) is thrown whenever success was not reached.
                if (success) {
                    val h2 = wv.h
                    // The stored string is a fixed prefix followed by the value of request.a.r().
                    h2.set("2.960507516." + request.a.r())
                } else {
                    throw CodedException(2)
                }
            }
            19 -> {
                val wv = target as ProUpgradeActivity
                // The listener keeps a reference to this activity, and branch 20 reads the
                // activity back from that listener.
                val loadAd = BillingConnectionListener(wv)
                NativeAdLoader.loadNativeAd(payload as AdRequestParams, loadAd)
            }
            20 -> {
                val wv = (target as BillingConnectionListener).activity
                val nad = payload as bu1
                // If the activity is destroyed or finishing, the ad is destroyed at once because
                // no view will ever show it.
                if (wv.isDestroyed || wv.isFinishing) {
                    nad.destroy()
                } else {
                    // Any previously shown ad is destroyed before it is replaced, so only one ad
                    // is held at a time.
                    wv.nativeAd?.destroy()
                    wv.nativeAd = nad
                    wv.binding.adHeadline.text = nad.d
                    wv.binding.nativeAdView.setHeadlineView(wv.binding.adHeadline)
                    // Each optional ad field controls the visibility of its view: a null value
                    // hides the view and leaves it unregistered with the native ad view.
                    if (nad.f != null) {
                        wv.binding.adBody.text = nad.f
                        wv.binding.adBody.visibility = View.VISIBLE
                        wv.binding.nativeAdView.setBodyView(wv.binding.adBody)
                    } else {
                        wv.binding.adBody.visibility = View.GONE
                    }
                    val iconDrawable = nad.m?.value as Drawable?
                    if (iconDrawable != null) {
                        wv.binding.adIcon.setImageDrawable(iconDrawable)
                        wv.binding.adIcon.visibility = View.VISIBLE
                        wv.binding.nativeAdView.setIconView(wv.binding.adIcon)
                    } else {
                        wv.binding.adIcon.visibility = View.GONE
                    }
                    if (nad.g != null) {
                        wv.binding.adCallToAction.text = nad.g
                    } else {
                        // With no call-to-action text from the ad, the default ad label string is
                        // shown instead.
                        wv.binding.adCallToAction.setText(R.string.ad_label_default)
                    }
                    wv.binding.nativeAdView.setCallToActionView(wv.binding.adCallToAction)
                    if (nad.h != null) {
                        wv.binding.adAdvertiser.text = nad.h
                        wv.binding.adAdvertiser.visibility = View.VISIBLE
                        wv.binding.nativeAdView.setAdvertiserView(wv.binding.adAdvertiser)
                    } else {
                        wv.binding.adAdvertiser.visibility = View.GONE
                    }
                    wv.binding.nativeAdView.a(nad, null)
                    // Alpha is set to 0 before the view becomes visible, so the 300 ms animation
                    // fades the ad in from fully transparent.
                    wv.binding.nativeAdView.alpha = 0f
                    wv.binding.nativeAdView.visibility = View.VISIBLE
                    wv.binding.nativeAdView.animate().alpha(1f).setDuration(300).start()
                }
            }
            21 -> {
                val wv = target as UnlockActivity
                // Same flow as branch 19, but for the unlock screen; branch 22 renders the result.
                val loadAd = UnlockCallback(wv)
                NativeAdLoader.loadNativeAd(payload as AdRequestParams, loadAd)
            }
            22 -> {
                val wv = (target as UnlockCallback).activity
                val nad = payload as bu1
                // Same rule as branch 20: an ad that arrives for a destroyed or finishing activity
                // is destroyed instead of shown.
                if (wv.isDestroyed || wv.isFinishing) {
                    nad.destroy()
                } else {
                    wv.nativeAd?.destroy()
                    wv.nativeAd = nad
                    wv.binding.adHeadline.text = nad.d
                    wv.binding.nativeAdView.setHeadlineView(wv.binding.adHeadline)
                    if (nad.f != null) {
                        wv.binding.adBody.text = nad.f
                        wv.binding.adBody.visibility = View.VISIBLE
                        wv.binding.nativeAdView.setBodyView(wv.binding.adBody)
                    } else {
                        wv.binding.adBody.visibility = View.GONE
                    }
                    val iconDrawable = nad.m?.value as Drawable?
                    if (iconDrawable != null) {
                        wv.binding.adIcon.setImageDrawable(iconDrawable)
                        wv.binding.adIcon.visibility = View.VISIBLE
                        wv.binding.nativeAdView.setIconView(wv.binding.adIcon)
                    } else {
                        wv.binding.adIcon.visibility = View.GONE
                    }
                    // Unlike branch 20, the fallback label is resolved through getString in a
                    // single expression, with the same visible result.
                    wv.binding.adCallToAction.text = nad.g ?: wv.getString(R.string.ad_label_default)
                    wv.binding.nativeAdView.setCallToActionView(wv.binding.adCallToAction)
                    if (nad.h != null) {
                        wv.binding.adAdvertiser.text = nad.h
                        wv.binding.adAdvertiser.visibility = View.VISIBLE
                        wv.binding.nativeAdView.setAdvertiserView(wv.binding.adAdvertiser)
                    } else {
                        wv.binding.adAdvertiser.visibility = View.GONE
                    }
                    wv.binding.nativeAdView.a(nad, null)
                    wv.binding.nativeAdView.alpha = 0f
                    wv.binding.nativeAdView.visibility = View.VISIBLE
                    wv.binding.nativeAdView.animate().alpha(1f).setDuration(300).start()
                }
            }
            // Registers the payload dispatcher with the activity as an observer for back
            // invocations.
            23 -> { val activity = target as BackAwareActivity; val dispatcher = payload as BackDispatcher; activity.addObserverForBackInvoker(dispatcher) }
            24 -> {
                val arg = payload as Runnable
                val executor = target as SequentialExecutor
                try {
                    arg.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            25 -> {
                val violation = payload as PolicyViolation
                // The violation is logged first and then rethrown, so a death penalty crashes the
                // thread while leaving a record of where it happened.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (target as String), violation)
                throw violation
            }
            // Passing false tells the job scheduler the job is done and should not be rescheduled.
            26 -> { (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false) }
            else -> {
                val mainHandler: Handler
                // From API 28 the handler is created async, so its messages are not held back by
                // synchronization barriers on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    mainHandler = Handler.createAsync(Looper.getMainLooper())
                } else {
                    mainHandler = Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so nextInt returns a value from 0 to 999.
                val bound = Math.max(1000, 1)
                val randomDelay = Random().nextInt(bound)
                val startupRunnable = StartupTask(payload as Context, 2)
                // The start is delayed 5000 ms plus that jitter; for example, a random value of
                // 250 gives a delay of 5250 ms, and every delay falls between 5000 and 5999 ms.
                val totalDelay = 5000 + randomDelay
                mainHandler.postDelayed(startupRunnable, totalDelay.toLong())
            }
        }
    }
}
