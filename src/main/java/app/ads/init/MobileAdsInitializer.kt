/*
 * Starts the ads SDK: checks the context, runs a guarded one-time setup on a single-thread
 * executor, creates or reuses the shared db0 component, and stores the caller's configuration in
 * it. Finally it passes the component's of1 and the completion listener, wrapped in gf1, to K_2.k.
 * Calls may repeat; the one-time part and the component creation are guarded, so later calls only
 * replace the configuration and hand the listener over again.
 */
package app.ads.init

import ads.InitCompleteListener
import ads_mobile_sdk.aw
import ads_mobile_sdk.b41
import ads_mobile_sdk.c7
import ads_mobile_sdk.db0
import ads_mobile_sdk.gf1
import ads_mobile_sdk.gu0
import ads_mobile_sdk.hh3
import ads_mobile_sdk.of1
import ads_mobile_sdk.si
import ads_mobile_sdk.sv2
import android.app.Application
import android.content.Context
import androidx.fragment.app.n_2
import J2.W_2
import app.ads.model.RequestConfiguration
import config.InitializationConfig
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import r3.H_2
import r3.K_2
import r3.i0_2

object MobileAdsInitializer {

    @JvmField
    val lock = Any()

    @JvmStatic
    fun initialize(
        context: Context,
        initializationConfig: InitializationConfig,
        initCompleteListener: InitCompleteListener
    ) {
        // Rejects any context whose application context is not an Application, before any shared
        // state changes.
        val safeContext = context.applicationContext as?
                Application
            ?: throw IllegalArgumentException(
                "The provided application context is not an instance of Application. " +
                        "The Google Mobile Ads SDK should not be used from contexts like " +
                        "BroadcastReceivers, only Services and Activities."
            )

        // Only the caller that flips gu0.d from false to true runs this block, so later calls skip
        // it while the flag stays true.
        if (gu0.d.compareAndSet(false, true)) {
            aw.k
            // Single-threaded pool for the "WebView" work.
            val threadFactory = hh3("WebView")
            // Core and maximum size are both 1 with an unbounded queue, so submitted work runs one
            // task at a time in order; Duration.ZERO.inWholeSeconds gives a keep-alive of 0.
            val executor = ThreadPoolExecutor(
                1,
                1,
                Duration.ZERO.inWholeSeconds,
                TimeUnit.SECONDS,
                LinkedBlockingQueue<Runnable>(),
                threadFactory
            )
            K_2.i(H_2.a(i0_2(W_2(executor))), null, si(safeContext, null, 6), 3)
        }

        // Creates the component once and reuses it afterwards.
        val holder: c7 = gu0.b
        val block = n_2(1, context, safeContext)
        // Locks on the holder so that concurrent callers cannot both run block; the first caller
        // stores the db0 and later calls reuse it.
        val component = synchronized(holder) {
            if (holder.a == null) {
                holder.a = block.invoke()
            }
            holder.a ?: throw UninitializedPropertyAccessException(
                "lateinit property backingField has not been initialized"
            )
        } as db0

        (component.d.get() as b41).a = initializationConfig
        val settings = component.G0.get() as sv2
        val requestConfiguration = initializationConfig.requestConfiguration as RequestConfiguration
        settings.a.setValue(settings, sv2.b_3[0], requestConfiguration)
        val initializer = component.h3.get() as of1
        K_2.k(gf1(initializer, initCompleteListener, null, 0))

        synchronized(lock) {
        }
    }
}
