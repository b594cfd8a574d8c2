/*
 * A zero-argument function whose behaviour is chosen by branch, with captured cast to whatever
 * type that branch needs. A captured value of the wrong type fails with ClassCastException only
 * when invoke runs. Branches return lists or certificates, read boolean flags through a keyed
 * lookup with a default, build log message strings, pick and wire up a fetcher, decide whether to
 * use Cronet, load the Firebase Analytics instance inside a trace span, or register a DataStore
 * file so that two stores cannot use it at once.
 */
package app.ads.util

import ads.core.ClientSideAdUrlResult
import ads.core.FatalException
import ads_mobile_sdk.bs3
import ads_mobile_sdk.cs0
import ads_mobile_sdk.du0
import ads_mobile_sdk.dv0
import ads_mobile_sdk.et0
import ads_mobile_sdk.fh1
import ads_mobile_sdk.fq
import ads_mobile_sdk.go
import ads_mobile_sdk.iq3
import ads_mobile_sdk.iu0
import ads_mobile_sdk.j01
import ads_mobile_sdk.ji
import ads_mobile_sdk.Tracing
import ads_mobile_sdk.jr0
import ads_mobile_sdk.kz2
import ads_mobile_sdk.l11
import ads_mobile_sdk.lw0
import ads_mobile_sdk.mi3
import ads_mobile_sdk.pu
import ads_mobile_sdk.pu0
import ads_mobile_sdk.qv2
import ads_mobile_sdk.s8
import ads_mobile_sdk.t11
import ads_mobile_sdk.tu2
import ads_mobile_sdk.um0
import ads_mobile_sdk.ur2
import ads_mobile_sdk.w20
import ads_mobile_sdk.wv0
import ads_mobile_sdk.xu0
import ads_mobile_sdk.zi3

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.N_2
import androidx.lifecycle.U_2
import androidx.lifecycle.b0_2

import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory

import connection.Connection

import context.ContextProvider

import storage.FileDataStore

import java.io.File
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.TimeoutCancellationException

class SwitchLambda(
    @JvmField
    val branch: Int,
    @JvmField
    val captured: Any,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Wrapping a plain block selects branch 1, so invoking the result runs the block and turns a
     * peer-verification failure into an empty list.
     */
    constructor(block: Function0<*>) : this(1, block)

    override fun invoke(): Any? {
        when (branch) {
            0 -> return captured as List<*>
            // Only SSLPeerUnverifiedException is caught; any other exception from the block, or a
            // non-List result, still propagates.
            1 -> return try {
                (captured as Function0<*>).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<X509Certificate>()
            }
            // Throws NullPointerException when the connection has no handshake, and
            // ClassCastException if any peer certificate is not an X509Certificate.
            2 -> return ((captured as Connection)
                .handshake!!.peerCertificates() as Iterable<*>).map { it as X509Certificate }
            3 -> return (captured as bs3).c
                .a(
                    "gads:use_gma_profile:enabled",
                    false,
                    go.b_3,
                ) as Boolean
            4 -> return "variations header: " + (captured as U_2).c + ", " + (captured as U_2).d
            5 -> return HsdpDeepLinkServiceFactory.create((captured as j01).a)
            6 -> return "Creating Thread with priority offset " + (captured as Int)
            7 -> return ContextProvider(
                (captured as ji).a,
                1
            )
            // Unit is returned so that this side-effect-only branch still gives invoke a value.
            8 -> {
                (captured as et0).a(
                    pu.CLOSE_BUTTON
                )
                return Unit
            }
            9 -> return (captured as iq3)
                .e.a(
                    "gads:startup_webview_during_initialization:enabled",
                    false,
                    go.b_3,
                ) as Boolean
            10 -> return "CSRB buildClientSideAdUrlResult: " + (captured as ClientSideAdUrlResult)
            11 -> {
                val args = captured as l11
                // The boolean in args.a.e picks supplier c when true and supplier b when false,
                // and the !! fails if the chosen supplier yields null.
                val fetcher =
                    if (args.a.e.value as Boolean) {
                        args.a.c.get()!!
                    } else {
                        args.a.b.get()!!
                    }
                // Callback and listener are attached only when they are non-null, each passed as
                // the argument to the bound fetcher method.
                args.c?.run(fetcher::setCallback)
                args.b?.run(fetcher::addListener)
                return fetcher
            }
            12 -> {
                val signals =
                    (captured as qv2).t
                return "Ad Request Signals: $signals"
            }
            13 -> {
                val cronetProvider = captured as w20
                return when {
                    // Without g, the result is the fallback-provider flag, and a null b_3 or a
                    // null flag value both give true.
                    cronetProvider.g == null ->
                        cronetProvider.b_3?.a(
                            "gads:use_cronet_fallback_provider_for_offline_client:enabled",
                            true,
                            go.b_3
                        ) as Boolean? ?: true
                    else -> {
                        // The init flag defaults to true and also counts as true when b_3 is null,
                        // so g.b() runs unless the flag is explicitly false.
                        if (cronetProvider.b_3?.a(
                                "gads:initialize_device_tier_manager_in_cronet_provider:enabled",
                                true,
                                go.b_3
                            ) as Boolean? ?: true) {
                            cronetProvider.g!!.b()
                        }

                        // A null b_3 or a null lookup result falls back to jr0.B, and any Number
                        // that comes back is truncated with toInt.
                        val fallbackThreshold: Int =
                            (cronetProvider.b_3?.a(
                                "gads:cronet_fallback_device_memory_threshold",
                                jr0.B,
                                go.f) as Number?)?.toInt()
                                ?: jr0.B

                        val deviceMemory = cronetProvider.g!!.b_3.get().number

                        // Memory at or below the threshold selects the fallback: with a threshold
                        // of 4, a reading of 3 or 4 gives true and 5 gives false.
                        deviceMemory <= fallbackThreshold
                    }
                }
            }
            14 -> return "CSRB buildSdkCoreAdUrlResult: " + (captured as fq)
            15 -> return "Pre break glass URL result: " + (captured as xu0<*>).b
            // The force_use_cronet extra wins when it is present and true; a missing config,
            // missing extras or a false extra defers to the flag, whose default is false.
            16 -> {
                val args = captured as t11
                val cfg = args.d.a()
                val extras = cfg?.extras as Bundle?

                return when {
                    cfg != null && extras != null && extras.getBoolean("force_use_cronet") ->
                        true
                    else -> args.a.a(
                        "gads:use_cronet_for_http_client:enabled",
                        false,
                        go.b_3
                    ) as Boolean
                }
            }
            17 -> {
                val ctx = captured as um0
                val attributes = mi3(
                    ur2(),
                    fh1(),
                    tu2(),
                    s8()
                )
                // A new trace span is opened unless one is already active.
                val span = if (Tracing.currentContext().parent == null) {
                    kz2.a(
                        ctx.c,
                        wv0.CUI_NAME_INIT_FIREBASE_ANALYTICS,
                        emptyList(),
                        attributes,
                    )
                } else {
                    Tracing.startTrace(
                        wv0.CUI_NAME_INIT_FIREBASE_ANALYTICS,
                        emptyList(),
                        true
                    )
                }
                // The value of the block, which is either the SDK instance or null, becomes the
                // result of this branch.
                return span.use {
                    try {
                        var firebaseAnalyticsSdk: Any? = null

                        // Any Exception thrown by the flag lookup or by reflection is logged and
                        // yields null, so only Errors and later failures reach the outer handler.
                        try {
                            firebaseAnalyticsSdk =
                                if (ctx.d.a(
                                        "gads:firebase_analytics_integration:enabled",
                                        true,
                                        go.b_3
                                    ) as Boolean
                                ) {
                                    // The class name comes from ctx.d.Q(), and its static
                                    // getInstance(Context) is called with a null receiver and
                                    // ctx.a.
                                    Class.forName(ctx.d.Q())
                                        .getMethod(
                                            "getInstance",
                                            Context::class.java
                                        )
                                        .invoke(null, ctx.a)
                                } else {
                                    null
                                }
                        } catch (t: Exception) {
                            zi3.a(
                                4,
                                "Exception while getting Firebase Analytics SDK instance",
                                t
                            )
                            firebaseAnalyticsSdk = null
                        }

                        // Only an instance of pu0 is passed on to zi3.a; any other object, or
                        // null, is returned without that call.
                        if (firebaseAnalyticsSdk is pu0) {
                            zi3.a(firebaseAnalyticsSdk, false)
                        }

                        firebaseAnalyticsSdk
                    } catch (e: Throwable) {
                        // span.b sees every failure. FatalException is rethrown untouched before
                        // span.a runs. Timeout and cancellation errors skip span.a and are wrapped
                        // in lw0 and du0. A dv0 passes through as is, and anything else is wrapped
                        // in iu0.
                        span.recordFailure(e)
                        if (e is FatalException) {
                            throw e
                        }
                        if (e !is TimeoutCancellationException && e !is CancellationException) {
                            span.reportError(e)
                        }
                        // TimeoutCancellationException is a subclass of CancellationException, so
                        // it has to be tested first, or it would be wrapped in du0 instead of lw0.
                        if (e is TimeoutCancellationException) {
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
            18 -> return (
                "Call to initialize WorkManager failed: " +
                    (captured as Exception)
            )
            19 -> return (captured as cs0).G.a
            20 -> return N_2.e(
                (captured as b0_2),
            )
            else -> {
                // Every branch value not matched above, including negatives, lands here;
                // produceFile is called each time, so it decides which file is returned.
                val file = ((captured as FileDataStore).produceFile as Function0<*>).invoke() as File
                val absolutePath = file.absolutePath
                // Holding the shared lock makes the check and the add one step, so two stores
                // racing for the same path cannot both pass.
                synchronized(FileDataStore.activeFilesLock) {
                    val activeFiles = FileDataStore.activeFiles
                    // Paths are compared as absolute-path strings, so a second registration of the
                    // same file throws IllegalStateException with this message.
                    check(absolutePath !in activeFiles) {
                        "There are multiple DataStores active for the same file: $file. You should " +
                            "either maintain your DataStore as a singleton or confirm that there is no " +
                            "two DataStore's active on the same file (by confirming that the scope is " +
                            "cancelled)."
                    }
                    // Once registered, the path makes every later attempt for the same file fail
                    // the check above.
                    activeFiles.add(absolutePath)
                }
                return file
            }
        }
    }
}
