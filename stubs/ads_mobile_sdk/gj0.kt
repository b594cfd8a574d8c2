// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): dagger DoubleCheck, a provider that builds once
package ads_mobile_sdk

import java.util.function.Supplier

class gj0(factory: Supplier<*>) : Supplier<Any?> {
    private val value by lazy { factory.get() }
    override fun get(): Any? = value
}
