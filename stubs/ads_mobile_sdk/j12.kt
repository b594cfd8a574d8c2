// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): dagger factory of the native ad loader
package ads_mobile_sdk

import java.util.function.Supplier

/** The 15 graph slots the SDK wires in are not needed to answer offline. */
class j12(vararg deps: Any?) : Supplier<Any?> {
    override fun get(): Any? = wo2()
}
