// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): merged dagger provider, kind picks the binding (21: ad config)
package ads_mobile_sdk

import java.util.function.Supplier

class qv(private val source: Supplier<*>, kind: Int) : Supplier<Any?> {
    override fun get(): Any? = source.get()
}
