/*
 * Wraps one required AppStats value, which has no default and must be passed in.
 */
package ads.request

import g3.b_2
import kotlin.jvm.JvmField

data class QualitySignals (
    @b_2("app")
    @JvmField
    val appStats: AppStats,
) {
}
