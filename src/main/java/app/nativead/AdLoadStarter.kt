/*
 * Runs one of four jobs chosen by kind when invoked as a suspend function. Kinds 0 and 2, and any
 * other value, wrap receiver in a callback, hand it to target's a method and return Unit. Kind 1
 * reads the WebView default user agent inside a trace, launches a follow-up coroutine on receiver,
 * and returns the string. target and receiver are typed Any and cast per kind, so a receiver or
 * target of the wrong type fails with a ClassCastException.
 */
package app.nativead

import ads.AdLoadCallback
import ads.core.FatalException
import ads_mobile_sdk.bg1
import ads_mobile_sdk.ce1
import ads_mobile_sdk.du0
import ads_mobile_sdk.dv0
import ads_mobile_sdk.fd2
import ads_mobile_sdk.fh1
import ads_mobile_sdk.iu0
import ads_mobile_sdk.Tracing
import ads_mobile_sdk.kz2
import ads_mobile_sdk.ln3
import ads_mobile_sdk.lw0
import ads_mobile_sdk.mi3
import ads_mobile_sdk.rh1
import ads_mobile_sdk.rq2
import ads_mobile_sdk.s8
import ads_mobile_sdk.th3
import ads_mobile_sdk.tu2
import ads_mobile_sdk.ur2
import ads_mobile_sdk.vr2
import ads_mobile_sdk.vx2
import ads_mobile_sdk.we0
import ads_mobile_sdk.wo2
import ads_mobile_sdk.wv0
import android.webkit.WebSettings
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.TimeoutCancellationException

//Runs an ad load or a WebView user-agent lookup, by kind.
class AdLoadStarter(val target: Any, val receiver: Any, val kind: Int) : suspend () -> Any? {

    /**
     * The result is the user-agent string for kind 1 and Unit for every other kind.
     */
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 needs receiver to be a NativeAdLoadCallback and target a wo2.
                val callback = bg1(receiver as NativeAdLoadCallback)
                (target as wo2).a(callback)
                Unit
            }

            1 -> {
                val userAgent: String
                val owner: ln3
                // The finally below calls X on target's i field after success and after every
                // failure path.
                try {
                    val rootTraceCreator = (target as ln3).f
                    val traceName = wv0.CUI_NAME_WEBVIEW_USER_AGENT
                    owner = target
                    val attributes = emptyList<Any>()
                    val traceContext = mi3(ur2(), fh1(), tu2(), s8())
                    // A root trace is built through kz2.a when the current tracing context has no
                    // parent; otherwise Tracing.startTrace opens a trace under the current one.
                    val trace: th3 = if (Tracing.currentContext().parent == null) {
                        kz2.a(rootTraceCreator, traceName, attributes, traceContext)
                    } else {
                        Tracing.startTrace(traceName, emptyList<Any>(), true)
                    }
                    // use closes the trace when the block returns or throws.
                    userAgent = trace.use {
                        try {
                            WebSettings.getDefaultUserAgent(owner.a)
                        } catch (e: Throwable) {
                            // Every failure is recorded on the trace before it is mapped to the
                            // exception that is thrown.
                            trace.recordFailure(e)
                            if (e is FatalException) {
                                throw e
                            }
                            // Timeout and cancellation failures are expected, so they are not
                            // reported as errors.
                            if (e !is TimeoutCancellationException && e !is CancellationException) {
                                trace.reportError(e)
                            }
                            // TimeoutCancellationException is a subclass of CancellationException,
                            // so it must be tested first; a timeout becomes lw0 and never du0.
                            if (e is TimeoutCancellationException) {
                                throw lw0(e)
                            }
                            if (e is CancellationException) {
                                throw du0(e)
                            }
                            // A dv0 is rethrown unchanged, and any failure not matched above is
                            // wrapped in iu0.
                            if (e is dv0) {
                                throw e
                            }
                            throw iu0(e)
                        }
                    }
                } finally {
                    (target as ln3).i.X()
                }
                // Only reached after a successful lookup; the fd2 block is launched on the
                // receiver scope without waiting, so the string returns before that block runs.
                val scope = receiver as CoroutineScope
                val block = fd2(owner, userAgent, null)
                val context = EmptyCoroutineContext
                CoroutineLauncher.launch(scope, context, we0(block, null), 2)
                userAgent
            }

            2 -> {
                // Kind 2 and the else branch differ only in the second ce1 argument and the target
                // type; any kind other than 0, 1 or 2 takes the else branch.
                val callback = ce1(receiver as AdLoadCallback, rh1.a)
                (target as rq2).a(callback)
                Unit
            }

            else -> {
                val callback = ce1(receiver as AdLoadCallback, vx2.a)
                (target as vr2).a(callback)
                Unit
            }
        }
    }
}
