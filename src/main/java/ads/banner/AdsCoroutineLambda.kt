/*
 * Runs one of twenty-three coroutine bodies, chosen by the integer kind, on a subject and an
 * argument captured when the instance is built. A caller builds an instance with one of three
 * constructors. invoke then calls create to copy it onto a fresh completion and runs invokeSuspend
 * once with a successful Unit result. The bodies attach a banner ad view, remove or show web
 * views, place an AdChoices view and media content into a native ad container, set fields on other
 * objects, prerender a fixed URL in a web view, and delete a file from a persistent cache under a
 * trace. For several kinds, create takes the subject from the value it receives rather than from
 * the constructor, so those bodies act on the receiver passed at invoke time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package ads.banner

import I0.o_2
import N1.j_2
import N1.p_2
import ads_mobile_sdk.b01
import ads_mobile_sdk.c92
import ads_mobile_sdk.db0
import ads_mobile_sdk.dq2
import ads_mobile_sdk.du0
import ads_mobile_sdk.dv0
import ads_mobile_sdk.el
import ads_mobile_sdk.ew1
import ads_mobile_sdk.g0_2
import ads_mobile_sdk.go
import ads_mobile_sdk.gu0
import ads_mobile_sdk.hr1
import ads_mobile_sdk.hv
import ads_mobile_sdk.i82
import ads_mobile_sdk.ih0
import ads_mobile_sdk.it1
import ads_mobile_sdk.iu0
import ads_mobile_sdk.iw1
import ads_mobile_sdk.iy0
import ads_mobile_sdk.Tracing
import ads_mobile_sdk.k5
import ads_mobile_sdk.l61
import ads_mobile_sdk.lp3
import ads_mobile_sdk.lw0
import ads_mobile_sdk.m52
import ads_mobile_sdk.m6
import ads_mobile_sdk.mu0
import ads_mobile_sdk.n42
import ads_mobile_sdk.np2
import ads_mobile_sdk.od1
import ads_mobile_sdk.pe2
import ads_mobile_sdk.pk3
import ads_mobile_sdk.pu0
import ads_mobile_sdk.ru2
import ads_mobile_sdk.s_2
import ads_mobile_sdk.si
import ads_mobile_sdk.ti3
import ads_mobile_sdk.tu0
import ads_mobile_sdk.tx0
import ads_mobile_sdk.wd1
import ads_mobile_sdk.wv0
import ads_mobile_sdk.x43
import ads_mobile_sdk.xu0
import ads_mobile_sdk.y2_2
import ads_mobile_sdk.yu
import ads_mobile_sdk.zi3
import ads_mobile_sdk.zs3
import ads_mobile_sdk.zt1
import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.view.ViewParent
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toolbar
import androidx.webkit.WebViewCompat
import ads.core.I3_2
import ads.core.Z_2
import ads.core.c3_2
import ads.core.d1_2
import ads.core.j2
import ads.core.n0_2
import ads.core.FatalException
import com.google.android.gms.internal.consent_sdk.A_2
import f3.t
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import r3.D_2
import r3.H_2
import r3.I0_2
import r3.K_2
import r3.z0_2

/**
 * Coroutine bodies for banner, native ad and web view work; [kind] selects which one runs.
 */
class AdsCoroutineLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the body in both create and invokeSuspend. Values 0 to 21 have their own branches;
     * any other value falls to the last branch, which create rebuilds as kind 22.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because create assigns it after construction for kinds 8, 10, 11, 14, 16, 19 and 22,
     * whose subject is the value handed to create.
     */
    @JvmField
    var subject: Any? = null

    /**
     * Second input of the body, cast in create to the type its kind expects, for example BannerAd
     * for kind 0 and String for kinds 5 and 21.
     */
    @JvmField
    val argument: Any?

    constructor(subject: Any?, argument: Any?, continuation: Continuation<*>?, kind: Int) :
        super(2, continuation as Continuation<Any?>?) {
        // Keeps both inputs; create uses this form for kinds whose subject is already known when
        // the copy is made.
        this.kind = kind
        this.subject = subject
        this.argument = argument
    }

    /**
     * Leaves subject null; create fills it right after construction from the value it received.
     */
    constructor(argument: Any?, continuation: Continuation<*>?, kind: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.kind = kind
        this.argument = argument
    }

    /**
     * Takes an ih0 subject ahead of the argument; create uses this form only for kinds 3, 5, 6 and
     * 17.
     */
    constructor(continuation: Continuation<*>?, ih: ih0, argument: Any?, kind: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.kind = kind
        this.subject = ih
        this.argument = argument
    }

    /**
     * Copies this lambda onto a new completion and casts subject and argument to the types the
     * matching body expects, so a mismatched input throws ClassCastException here rather than
     * inside the body. For example, kind 8 casts argument to y2_2 and stores value as subject, so
     * invoke(receiver, cont) later runs with receiver as subject.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = when (kind) {
            0 -> AdsCoroutineLambda(subject as AdView, argument as BannerAd, completion, 0)
            1 -> AdsCoroutineLambda(subject as tx0, argument as b01, completion, 1)
            2 -> AdsCoroutineLambda(subject as i82, argument as m6, completion, 2)
            3 -> AdsCoroutineLambda(completion, subject as ih0, argument as j_2, 3)
            4 -> AdsCoroutineLambda(subject as ViewParent, argument as c92, completion, 4)
            5 -> AdsCoroutineLambda(completion, subject as ih0, argument as String, 5)
            6 -> AdsCoroutineLambda(completion, subject as ih0, argument as W1.a_2, 6)
            7 -> {
                val container = argument as ew1
                AdsCoroutineLambda(subject as iw1, container, completion, 7)
            }
            8 -> {
                val lambda = AdsCoroutineLambda(argument as y2_2, completion, 8)
                lambda.subject = value
                lambda
            }
            9 -> AdsCoroutineLambda(subject as tx0, argument as Toolbar, completion, 9)
            10 -> {
                val lambda = AdsCoroutineLambda(argument as n42, completion, 10)
                lambda.subject = value
                lambda
            }
            11 -> {
                val lambda = AdsCoroutineLambda(argument as hr1, completion, 11)
                lambda.subject = value
                lambda
            }
            12 -> AdsCoroutineLambda(subject as pk3, argument as Context, completion, 12)
            13 -> AdsCoroutineLambda(subject as tx0, argument as Executor, completion, 13)
            14 -> {
                val lambda = AdsCoroutineLambda(argument as c3_2, completion, 14)
                lambda.subject = value
                lambda
            }
            15 -> AdsCoroutineLambda(subject as t?, argument as it1, completion, 15)
            16 -> {
                val lambda = AdsCoroutineLambda(argument as zs3, completion, 16)
                lambda.subject = value
                lambda
            }
            17 -> AdsCoroutineLambda(completion, subject as ih0, argument as p_2, 17)
            18 -> AdsCoroutineLambda(subject as x43, argument as tx0, completion, 18)
            19 -> {
                val lambda = AdsCoroutineLambda(argument as A_2, completion, 19)
                lambda.subject = value
                lambda
            }
            20 -> AdsCoroutineLambda(subject as dq2, argument as Z_2, completion, 20)
            21 -> AdsCoroutineLambda(subject as pe2, argument as String, completion, 21)
            else -> {
                // Every kind without its own branch, including 22, is rebuilt as kind 22 with an
                // hv argument.
                val lambda = AdsCoroutineLambda(argument as hv, completion, 22)
                lambda.subject = value
                lambda
            }
        }
        return created as Continuation<Unit>
    }

    /**
     * Builds a fresh copy on each call, so one instance can be invoked repeatedly without the runs
     * sharing a continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AdsCoroutineLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure handed in by the caller before any body runs.
        result.getOrThrow()
        return when (kind) {
            // Installs a banner ad. It clears the old children, stores the ad and its size on the
            // view, then moves the ad's own view in.
            0 -> {
                val bannerView = subject as AdView
                val viewContext = bannerView.context
                // Null when the view's context is not an Activity, for example a wrapped context;
                // then the lifecycle call with s_2.CREATED is skipped.
                val activity = if (viewContext is Activity) viewContext else null
                bannerView.removeAllViews()
                val bannerAd = argument as BannerAd
                bannerView.bannerAd = bannerAd
                val adapter = bannerAd as el
                bannerView.adSize = adapter.b().l()
                bannerView.updateMinimumSize()
                if (activity != null) {
                    ((gu0.a() as db0).E.get() as g0_2).a(activity, s_2.CREATED)
                }
                val adView = adapter.c
                val parent = adView.parent
                // A view can have only one parent, and ViewGroup.addView throws
                // IllegalStateException for a child that still has one, so the old parent is
                // detached first and a message naming the response source is logged.
                if (parent is ViewGroup) {
                    val source = (bannerAd as yu).a().responseInfo.b()
                    mu0.c(
                        "Banner view provided from " + source +
                            " already has a parent view. Removing its old parent.",
                        null
                    )
                    parent.removeView(adView)
                }
                bannerView.addView(adView)
                Unit
            }
            // Hides the view and removes it from up to two window managers: the one held by the
            // owner and the one of the Activity behind the native ad, if there is such an
            // Activity.
            1 -> {
                val validatorView = subject as tx0
                validatorView.visibility = View.GONE
                val owner = argument as b01
                val windowManager: ViewManager? = owner.b.a.get() as WindowManager?
                val nativeAd = (owner.c.get() as zt1).c.get() as n0_2?
                val adContext: Context? = if (nativeAd != null) (nativeAd as ew1).c()?.context else null
                val activity = if (adContext is Activity) adContext else null
                // Null when there is no native ad, it has no view, or the view's context is not an
                // Activity; then only the owner's manager is asked to remove the view.
                val activityWindowManager: ViewManager? = activity?.getSystemService(WindowManager::class.java)
                // A null window token means the view is not attached to a window, so no removal is
                // attempted and a message is logged instead.
                if (validatorView.windowToken != null) {
                    windowManager?.removeView(validatorView)
                    activityWindowManager?.removeView(validatorView)
                } else {
                    zi3.a(6, "Failed to remove validator from WindowManager", null)
                }
                Unit
            }
            // Wraps the ad session in an m52 built with 0 and passes it to f.b under the name
            // FinishOmidSession; the result is cast to Unit.
            2 -> {
                val omidBridge = (subject as i82).f
                val adSession = argument as m6
                val finishSession = m52(adSession, 0)
                omidBridge.f.b("FinishOmidSession", finishSession) as Unit
            }
            3 -> {
                (subject as ih0).a()
                Unit
            }
            // Detaches the controller's view from the parent, then calls controller.a with a
            // context from M.b().
            4 -> {
                val parent = subject as ViewGroup
                val controller = argument as c92
                parent.removeView(controller.g())
                val pageContext = controller.M.b()
                // Falls back to the controller's field a when M.b() returns null.
                controller.a(pageContext ?: controller.a)
            }
            5 -> {
                synchronized(subject as ih0) {}
                Unit
            }
            6 -> {
                // Reads the callback field o while holding the manager's lock and uses the copy
                // after the lock is released; a null callback makes this kind do nothing.
                val manager = subject as ih0
                val rewardCallback: o_2? = synchronized(manager) { manager.o }
                // Sets the first slot of the callback's BooleanArray to true and logs the reward
                // amount and type.
                if (rewardCallback != null) {
                    val reward = argument as W1.a_2
                    (rewardCallback.b as BooleanArray)[0] = true
                    Log.i("AdsManager", "User earned reward: " + reward.amount + " " + reward.type)
                }
                Unit
            }
            // Places an AdChoices view and the media content into a native ad container, using a
            // publisher frame for the AdChoices view when the configuration allows it.
            7 -> {
                val renderer = subject as iw1
                val renderConfig = renderer.h
                val attribution: t? = if (renderConfig != null) {
                    // Any exception while reading attribution counts as no attribution, which
                    // rules out the publisher frame.
                    try {
                        renderConfig.z("attribution")
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                val container = argument as ew1
                // Publisher-provided frame for the AdChoices icon, used only when pub rendering is allowed.
                var adChoicesFrame: ViewGroup? = null
                if (attribution != null) {
                    // A missing or unreadable allow_pub_rendering flag counts as false.
                    val allowPubRendering = try {
                        attribution.x("allow_pub_rendering").b()
                    } catch (e: Exception) {
                        false
                    }
                    if (allowPubRendering) {
                        // The view found under key 3011 is used only when it is an N1.c_2; any
                        // other view type or null leaves adChoicesFrame null.
                        val view = container.b("3011")
                        if (view is N1.c_2) {
                            adChoicesFrame = view
                        }
                    }
                }
                val hasPublisherFrame = adChoicesFrame != null
                val adView = container.c()
                val adContext = adView?.context
                val assets = renderer.c
                // With no context no view can be built, so the whole AdChoices step is skipped,
                // but the media step below still runs.
                if (adContext != null) {
                    val params = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The AdChoices view has two sources: a prebuilt view in assets.t positioned
                    // by assets.u, or one built by l61 from assets.h.
                    var adChoicesView: View? = assets.t
                    if (adChoicesView != null) {
                        // Corner rules are added only when the view goes into a new frame of its
                        // own; with a publisher frame the params stay without rules.
                        if (!hasPublisherFrame) {
                            val placement = assets.u
                            if (placement != null) {
                                // The switch map turns the placement ordinal into a case: 1 aligns
                                // top-left, 2 bottom-left, 3 bottom-right and 4 top-right. Any
                                // other value adds no rule.
                                when (d1_2.`$SwitchMap$N1$b_2`[placement.ordinal]) {
                                    1 -> {
                                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                                    }
                                    2 -> {
                                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                                    }
                                    3 -> {
                                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                                    }
                                    4 -> {
                                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                                    }
                                    else -> {}
                                }
                                // When placement is null, the prebuilt view keeps whatever layout
                                // params it already had.
                                adChoicesView.layoutParams = params
                            }
                        }
                    } else {
                        val adChoicesInfo = assets.h
                        if (adChoicesInfo == null) {
                            // With no prebuilt view and no assets.h, adChoicesView stays null and
                            // nothing is placed or registered.
                            adChoicesView = null
                        } else {
                            if (!hasPublisherFrame) {
                                when (d1_2.`$SwitchMap$N1$b_2`[adChoicesInfo.g.ordinal]) {
                                    1 -> {
                                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                                    }
                                    2 -> {
                                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                                    }
                                    3 -> {
                                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                                    }
                                    4 -> {
                                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                                    }
                                    else -> {}
                                }
                            }
                            // l61 receives the params computed just above, which have no rules
                            // when a publisher frame is used.
                            adChoicesView = l61(adContext, adChoicesInfo, params)
                            val flags = renderer.d
                            // The description comes from the flag
                            // gads:ad_choices_content_description, with Ad Choices Icon as the
                            // default.
                            adChoicesView.contentDescription = flags.a(
                                "gads:ad_choices_content_description",
                                "Ad Choices Icon",
                                go.o
                            ) as String
                        }
                    }
                    if (adChoicesView != null) {
                        // Detaches the view from any current parent first, because of the
                        // single-parent rule for views.
                        val parent = adChoicesView.parent as ViewGroup?
                        parent?.removeView(adChoicesView)
                        if (hasPublisherFrame) {
                            // Clears the publisher frame so that it holds only this view.
                            adChoicesFrame?.removeAllViews()
                            adChoicesFrame?.addView(adChoicesView)
                        } else {
                            val frame = N1.c_2(adContext)
                            frame.layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            frame.addView(adChoicesView)
                            // When container.d() returns null, the new frame is built but never
                            // attached, while the view is still registered below.
                            container.d()?.addView(frame)
                        }
                        // Registers the view under key 3012 whether it went into the publisher
                        // frame or a new frame.
                        container.a(adChoicesView, "3012")
                    }
                }
                val mediaSlot = container.b("3010")
                val mediaFrame = if (mediaSlot is ViewGroup) mediaSlot else null
                // Passes a k5 built from the renderer and the media frame to K_2.i on renderer.b
                // before the frame is checked, so this happens even when mediaFrame is null.
                K_2.i(renderer.b, null, k5(renderer, mediaFrame, null, 7), 3)
                if (mediaFrame != null) {
                    // When renderer.a accepts the frame, the web view in assets.j, if present,
                    // gets an o_2 tied to the container. Otherwise the frame is cleared and filled
                    // with a static image.
                    if (renderer.a(mediaFrame)) {
                        val adWebView = assets.j
                        if (adWebView != null) {
                            adWebView.t = o_2(6, container)
                        }
                    } else {
                        mediaFrame.removeAllViews()
                        val nativeView = container.c()
                        if (nativeView != null) {
                            val viewContext = nativeView.context!!
                            val image = renderer.e.a.f
                            val drawable = image?.a
                            // Without a drawable the frame is left empty after removeAllViews.
                            if (drawable != null) {
                                val imageView = ImageView(viewContext)
                                imageView.setImageDrawable(drawable)
                                val scaleType = container.e()
                                // Uses the container's scale type, or iw1.i when it returns null.
                                imageView.scaleType = scaleType ?: iw1.i
                                imageView.layoutParams = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                mediaFrame.addView(imageView)
                            }
                        }
                    }
                }
                Unit
            }
            8 -> {
                // Stores the y2_2 through the delegated property p, passing descriptor iy0.w[4].
                val state = (subject as tx0).b()
                state.p.setValue(state, iy0.w[4], argument as y2_2)
                Unit
            }
            // Sets the URL as the toolbar subtitle. With no URL it returns null instead of Unit
            // and leaves the subtitle unchanged.
            9 -> {
                val url = (subject as tx0).url
                if (url != null) {
                    (argument as Toolbar).subtitle = url
                    Unit
                } else {
                    null
                }
            }
            10 -> {
                // The subject is the value given to create, cast here to SQLiteDatabase and passed
                // with the n42 to n42.a.
                val database = subject as SQLiteDatabase
                n42.a(argument as n42, database)
                Unit
            }
            11 -> {
                (subject as tx0).b().q = argument as hr1
                Unit
            }
            12 -> {
                (subject as pk3).a(argument as Context)
                Unit
            }
            // Returns true only when prerenderUrlAsync was called without throwing. lp3.e is
            // shared across calls: the first exception clears it, and every later run skips
            // prerendering and returns false.
            13 -> {
                val webView = subject as tx0
                val executor = argument as Executor
                var started = false
                if (lp3.e.get()) {
                    try {
                        WebViewCompat.prerenderUrlAsync(
                            webView,
                            "https://googlemobileads.com/warmup",
                            null,
                            executor,
                            I3_2(0)
                        )
                        started = true
                    } catch (e: Exception) {
                        lp3.e.set(false)
                    }
                }
                started
            }
            14 -> {
                (subject as tx0).p = argument as c3_2
                Unit
            }
            15 -> {
                // Starts as an empty string and is written to it1.v unconditionally, so a null
                // config or an unreadable watermark_overlay_png_base64 entry replaces any earlier
                // value with an empty one.
                var watermark = ""
                val config = subject as t?
                if (config != null) {
                    try {
                        val value: String = config.x("watermark_overlay_png_base64").n()
                        watermark = value
                    } catch (e: Exception) {
                    }
                }
                (argument as it1).v = watermark
                Unit
            }
            16 -> {
                (subject as tx0).b().r = argument as zs3
                Unit
            }
            17 -> {
                // ih0.a() may return null, in which case the p_2 is not delivered.
                val listener = (subject as ih0).a()
                listener?.a(argument as p_2)
                Unit
            }
            // Sets the flag in c.h to true without using the previous value, then makes the web
            // view visible.
            18 -> {
                (subject as x43).c.h.getAndSet(true)
                (argument as tx0).visibility = View.VISIBLE
                Unit
            }
            19 -> {
                // The subject is the value given to create, cast to od1 and used as the scope for
                // the new ru2.
                val scope = subject as od1
                val factory = argument as A_2
                // Throws UninitializedPropertyAccessException when z is null, before anything is
                // built; j2.get() is called again below for the presenter.
                val adFrame = ((factory.j as j2).get() as dq2).z
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property _adFrame has not been initialized"
                    )
                val presenter = (factory.j as j2).get() as dq2
                ru2(scope, adFrame, presenter)
            }
            // Builds a scope from z0_2.b plus this coroutine's context, with the ti3.b, D_2.a and
            // r3.n0_2.a elements removed, and passes work to K_2.i on it. A pending y starts a k5
            // with the trigger and an si; with no pending value, np2 is started instead.
            20 -> {
                val presenter = subject as dq2
                val pending = presenter.y
                if (pending != null) {
                    val baseContext: AbstractCoroutineContextElement = z0_2.b
                    val scope = H_2.a(
                        baseContext.plus(context).minusKey(ti3.b).minusKey(D_2.a).minusKey(r3.n0_2.a)
                    )
                    val trigger = argument as Z_2
                    K_2.i(scope, null, k5(null, pending, trigger), 3)
                    K_2.i(
                        H_2.a(baseContext.plus(context).minusKey(ti3.b).minusKey(D_2.a).minusKey(r3.n0_2.a)),
                        null,
                        si(pending, null, 16),
                        3
                    )
                    // Clearing y means a later run with no new pending value takes the np2 branch
                    // instead of starting the same work again.
                    presenter.y = null
                } else {
                    K_2.i(
                        H_2.a(z0_2.b.plus(context).minusKey(ti3.b).minusKey(D_2.a).minusKey(r3.n0_2.a)),
                        null,
                        np2(presenter, null, 1),
                        3
                    )
                }
                Unit
            }
            // Deletes a named file from the persistent cache under a trace and returns an xu0 on
            // success or a tu0 with a message otherwise.
            21 -> {
                val cache = (subject as pe2).b_3
                val filename = argument as String
                Tracing.startTrace(wv0.CUI_NAME_PERSISTENT_CACHE_FILE_DELETE, emptyList(), true).use { trace ->
                    try {
                        val outcome: Any = run lookup@{
                            // cache.b remembers that the directory exists; once it is true,
                            // existence is not checked again, so a directory removed later shows
                            // up as File not found.
                            if (!cache.b) {
                                cache.b = cache.a.exists()
                                if (!cache.b) {
                                    return@lookup tu0("Cache directory not found", wd1.INTERNAL_ERROR)
                                }
                            }
                            // cache.b(filename) returning null yields Invalid filename without
                            // touching the file system.
                            val file: File? = cache.b(filename)
                            if (file == null) {
                                tu0("Invalid filename", wd1.INTERNAL_ERROR)
                            } else if (!file.exists()) {
                                tu0("File not found", wd1.INTERNAL_ERROR)
                            } else if (file.delete()) {
                                xu0(Unit)
                            } else {
                                tu0("Failed to delete file", wd1.INTERNAL_ERROR)
                            }
                        }
                        // An outcome of type pu0 is also passed to zi3.a with false; the outcome
                        // is returned either way.
                        if (outcome is pu0) {
                            zi3.a(outcome, false)
                        }
                        outcome
                    } catch (e: Throwable) {
                        trace.recordFailure(e)
                        // Wrapping order matters. FatalException and dv0 pass through unchanged,
                        // I0_2 becomes lw0, and cancellation becomes du0. Anything else is
                        // recorded on the trace and wrapped in iu0.
                        if (e is FatalException) {
                            throw e
                        }
                        // I0_2 and cancellation are not recorded as trace errors. They are still
                        // marked through trace.recordFailure above.
                        if (e !is I0_2 && e !is CancellationException) {
                            trace.reportError(e)
                        }
                        if (e is I0_2) {
                            throw lw0(e)
                        }
                        if (e is CancellationException) {
                            throw du0(e)
                        }
                        if (e is dv0) {
                            throw e
                        }
                        throw iu0(e)
                    }
                }
            }
            else -> {
                // Writes hv.u through the delegated property o, passing descriptor iy0.w[3].
                val state = (subject as tx0).b()
                val enabled = (argument as hv).u
                state.o.setValue(state, iy0.w[3], enabled)
                Unit
            }
        }
    }
}
