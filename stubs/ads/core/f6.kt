// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified ads.core.f6): default factories of a loader graph
package ads.core

import java.util.function.Supplier

object f6 {
    /** Provides the default (none) shared binding. */
    @JvmField val l: Supplier<Any?> = Supplier { null }
}
