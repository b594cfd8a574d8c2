// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): provider of the three ad-event factories
package ads_mobile_sdk

import java.util.function.Supplier

class z2_2(private val a: Any?, private val b: Any?, private val c: Any?) : Supplier<Any?> {
    override fun get(): Any? = Triple(a, b, c)
}
