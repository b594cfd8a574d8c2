/*
 * Runs one of twelve unrelated task bodies from a single Runnable type, choosing the body by an
 * integer kind and casting three untyped argument slots to whatever that body needs. Callers must
 * pair each kind with arguments of the matching types, because every branch casts its slots
 * unchecked and a mismatch fails with ClassCastException only when run executes. Kinds 0 through
 * 10 have explicit branches. Any other kind, including the 11 set by the four-argument
 * constructor, falls to the event-scheduling branch. Several branches pass work on by building
 * further runnables with their own kinds, such as DispatchListener, TaskRunnable, DispatchRunnable
 * and ScheduleTask.
 */
package app.dispatch

import ads.RewardListener
import ads.RewardedShowCallback
import ads_mobile_sdk.a63
import ads_mobile_sdk.qm1
import ads_mobile_sdk.w53
import ads_mobile_sdk.wo3
import ads_mobile_sdk.yk0
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.A0_2
import androidx.fragment.app.F0
import androidx.fragment.app.f_2
import androidx.fragment.app.p_2
import androidx.fragment.app.t0_2
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpConfig
import cronet.CronetCallback
import cronet.CronetRequest
import cronet.CronetUploadSink
import cronet.UploadException
import cronet.UploadSinkBase
import cronet.UploadTask
import emoji.EmojiCallback
import events.EventContext
import events.EventRecord
import fontlookup.FontLoader
import fontload.FontCallback // package "fonts" would shadow the runtime's fonts/ folder
import fontload.FontMetadataLoader
import java.net.URI
import java.util.concurrent.ThreadPoolExecutor
import org.chromium.net.CronetException
import org.chromium.net.UrlResponseInfo
import params.ParamSource
import scheduling.Dispatcher
import app.audio.SessionTracker
import store.EventExecutor
import support.EmojiInitializer
import support.StartupGuard
import tasks.ScheduleTask
import transform.Transformer
import transport.TransportFactory
import webkitsupport.FeatureFlags
import webkitsupport.WebViewStartup

/**
 * Runnable that runs one of several task bodies, chosen by [kind], on the three stored arguments.
 */
class DispatchTask : Runnable {
    /**
     * No range is enforced, so any value outside 0..10 selects the default branch in run.
     */
    @JvmField val kind: Int
    /**
     * The slots f, s and t carry branch-specific arguments whose types differ per kind; none is
     * checked until run casts it.
     */
    @JvmField val f: Any?
    @JvmField val s: Any?
    @JvmField val t: Any?

    constructor(kind: Int, f: Any?, s: Any?, t: Any?) {
        this.kind = kind; this.f = f; this.s = s; this.t = t
    }

    // The transformer is accepted but not stored.
    constructor(dispatcher: Dispatcher, event: EventRecord, transformer: Transformer, context: EventContext) : this(11, dispatcher, event, context)

    /**
     * Nothing is cached between calls, so running the same instance twice repeats the whole body,
     * including side effects such as decrementing the engine's active request count.
     */
    override fun run() {
        when (kind) {
            0 -> { // start WebView, or report completion on the main thread when unsupported
                    WebViewCompat.a
                    StartupGuard.check()
                    val startUpSupported = FeatureFlags.startUpFeature.isSupported()
                    val config = f as WebViewStartUpConfig
                    val callback = s as WebViewCompat.WebViewStartUpCallback
                    // If the feature is supported, startup runs and reports through a
                    // DispatchListener wrapping the callback. Otherwise the callback is posted to
                    // the main looper, so it still runs on the main thread.
                    if (startUpSupported) {
                        WebViewStartup.instance.startUp(config, DispatchListener(0, callback))
                    } else {
                        if (config.shouldRunUiThreadStartUpTasks()) {
                            // The returned user agent is discarded and only the call itself is
                            // needed; t must be a Context in this case.
                            WebSettings.getDefaultUserAgent((t as Context).applicationContext)
                        }
                        Handler(Looper.getMainLooper()).post(TaskRunnable(0, callback))
                    }
            }
            1 -> { // run an upload callback inside a trace section
                    val task = t as UploadTask
                    val sink = f as UploadSinkBase
                    val str = s as String
                    // The section name embeds the caller's string, so s = "read" gives a name
                    // ending in "read running callback".
                    Trace.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + str + " running callback")
                    try {
                        val request = (sink as CronetUploadSink).request
                        try {
                            // Failures from the upload task become an UploadException reported to
                            // the request instead of propagating.
                            task.run()
                        } catch (th: Throwable) {
                            request.onUploadFailure(UploadException("Exception received from UploadDataProvider", th))
                        }
                    } catch (th: Throwable) {
                        // Reached only if something outside the inner handler throws, such as the
                        // cast to CronetUploadSink or onUploadFailure itself. The section is still
                        // closed, and any error from closing is attached as suppressed so the
                        // original is rethrown.
                        try {
                            Trace.endSection()
                        } catch (suppressed: Throwable) {
                            th.addSuppressed(suppressed)
                        }
                        throw th
                    }
                    // Closing here on the normal path keeps beginSection and endSection paired on
                    // both paths.
                    Trace.endSection()
            }
            2 -> { // follow a redirect
                val request = f as CronetRequest
                // A relative location is resolved against the current URL, while an absolute one
                // replaces it. The result is both stored as pending and appended to the chain.
                val redirectUrl = URI.create(request.currentUrl).resolve(s as String).toString()
                request.pendingRedirectUrl = redirectUrl
                request.urlChain.add(redirectUrl)
                val source = t as UrlResponseInfo
                val next = DispatchRunnable(5, request, source)
                // The move from state 2 to 3 carries a kind 5 DispatchRunnable holding the request
                // and response info.
                request.transitionStates(2, 3, next)
            }
            3 -> { // deliver a failure to the request callback
                val responseInfo = s as UrlResponseInfo
                val error = t as CronetException
                val callback = f as CronetCallback
                val request = callback.request
                // Exceptions from the user's onFailed are logged, not rethrown, so finish and the
                // decrement below still run.
                try {
                    callback.userCallback.onFailed(request, responseInfo, error)
                } catch (e: Exception) {
                    CronetRequest.logCallbackError(request, "onFailed", e)
                }
                callback.finish()
                request.engine.activeRequestCount.decrementAndGet()
            }
            4 -> { // reload the rewarded ad, then notify the listener
                    val showCallback = f as RewardedShowCallback
                    val manager = showCallback.manager
                    manager.rewardedAd = null
                    manager.loadRewarded()
                    val listener = s as RewardListener
                    // The first array element picks the outcome: true calls onDismissed and false
                    // calls onReward with 2. Either way the reload above has already started.
                    val dismissed = (t as BooleanArray)[0]
                    if (dismissed) {
                        listener.onDismissed()
                    } else {
                        listener.onReward(2)
                    }
            }
            5 -> { // finish a view transition and complete the effect
                    val container = f as ViewGroup
                    val effect = t as f_2
                    val view = s as View
                    // The view transition on the container ends before the effect is passed on.
                    container.endViewTransition(view)
                    effect.c.a.c(effect)
            }
            6 -> {
                val inFragment = (f as F0).c
                val outFragment = (s as F0).c
                val controller = t as p_2
                val isPop = controller.o
                val sharedElements = controller.n
                t0_2.a

                // isPop decides which fragment's enter-transition callback is read: the one from s
                // when true, otherwise the one from f.
                if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            7 -> {
                val view = s as View
                val epicenter = t as Rect
                // Only s and t are used here; f is ignored.
                A0_2.j(view, epicenter)
            }
            8 -> { // collect request parameters into the given map
                val config = f as a63
                val sources = config.g
                val collected = HashMap<String, Any?>()
                // Providers write into a fresh map, which is then merged into the caller's map.
                // Equal keys keep the value from the provider that comes later in set iteration
                // order.
                for (provider in sources.a as Set<ParamSource>) {
                    provider.addTo(collected)
                }
                val collector = s as HashMap<String, Any?>
                collector.putAll(collected)
                config.a_4(collector)
                // Written after a_4, these two entries replace any "f" or "ctx" values that the
                // providers or a_4 placed in the map.
                collector.put("f", "q")
                collector.put("ctx", t as Context)
            }
            9 -> { // report a touch event, logging failures, and always recycle the event
                val tracker = s as SessionTracker
                val event = t as MotionEvent
                val owner = f as w53
                // Only wo3 is caught and passed to the reporter with 15004 and -1L. Other
                // exceptions propagate, but finally still recycles the event.
                try {
                    tracker.reportTouch(event)
                } catch (e: wo3) {
                    val reporter = owner.d
                    yk0.EVENT_ID_UNSPECIFIED
                    (reporter.a as qm1).a(15004, -1L, e, null)
                } finally {
                    // After this task the MotionEvent must not be used by anyone.
                    event.recycle()
                }
            }
            10 -> { // load the emoji font on the given executor
                    val initializer = f as EmojiInitializer
                    val callback = s as EmojiCallback
                    val executor = t as ThreadPoolExecutor
                    try {
                        val fontRequest = FontLoader.findFontRequest(initializer.context)
                        // A missing font request becomes an exception, so it takes the same
                        // failure path as any other error below.
                        if (fontRequest == null) {
                            throw RuntimeException("EmojiCompat font provider not available on this device.")
                        }
                        val fontRepo = fontRequest.provider as FontMetadataLoader
                        // The executor is set under the loader's lock before load receives the
                        // same executor inside its FontCallback.
                        synchronized(fontRepo.lock) {
                            fontRepo.executor = executor
                        }
                        (fontRequest.provider as FontMetadataLoader).load(FontCallback(callback, executor))
                    } catch (th: Throwable) {
                        // On any failure the callback is told and the executor is shut down:
                        // queued work may finish, but it accepts no new tasks.
                        callback.onFailed(th)
                        executor.shutdown()
                    }
            }
            else -> { // schedule an event on its transport backend
                val dispatcher = f as Dispatcher
                val event = s as EventRecord
                val context = t as EventContext
                val backendName = event.backendName
                val logger = Dispatcher.logger
                try {
                    // Backends are looked up by the event's backend name; a missing entry takes
                    // the warning path below.
                    val backend = dispatcher.backends.get(backendName)
                    if (backend == null) {
                        // An unregistered backend is logged; the error is not thrown.
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        val decorated = (backend as TransportFactory).decorate(context)
                        val guard = dispatcher.guard
                        // The event is scheduled as a kind 6 ScheduleTask through the dispatcher's
                        // guard, carrying the decorated context rather than the original.
                        val task = ScheduleTask(6, dispatcher, event, decorated)
                        (guard as EventExecutor).execute(task)
                    }
                } catch (e: Exception) {
                    // Exceptions from lookup, decorate, the casts or execute are logged with their
                    // message only, and run returns normally without scheduling the event.
                    logger.warning("Error scheduling event " + e.message)
                }
            }
        }
    }
}
