// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): the SDK component (dagger graph) and its providers
package ads_mobile_sdk

import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class db0 {
    /** Load runner. */
    @JvmField val h3: Supplier<Any?> = gj0(Supplier { of1() })
    /** Initialization config holder. */
    @JvmField val d: Supplier<Any?> = gj0(Supplier { b41() })
    /** Request configuration settings. */
    @JvmField val G0: Supplier<Any?> = gj0(Supplier { sv2() })
    /** Activity lifecycle tracker. */
    @JvmField val E: Supplier<Any?> = gj0(Supplier { g0_2() })
    /** The SDK's background scope. */
    @JvmField val u: Supplier<Any?> = gj0(Supplier { CoroutineScope(SupervisorJob()) })

    // Graph slots the loader factories are wired with; offline loaders read none of them.
    private val none: Supplier<Any?> = Supplier { null }
    @JvmField val u0 = none
    @JvmField val M0 = none
    @JvmField val h = none
    @JvmField val t = none
    @JvmField val S3 = none
    @JvmField val G = none
    @JvmField val z0 = none
    @JvmField val b0 = none
    @JvmField val U3 = none
    @JvmField val T3 = none

    /** The graph the loaders are built from is this component. */
    val c: db0 get() = this
}
