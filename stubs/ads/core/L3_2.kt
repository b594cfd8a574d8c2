// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified ads.core.L3_2): the empty factory of a loader graph
package ads.core

import java.util.function.Supplier

object L3_2 {
    /** Provides nothing. */
    @JvmField val a: Supplier<Any?> = Supplier { null }
}
