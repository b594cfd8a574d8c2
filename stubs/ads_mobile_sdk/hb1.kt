// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): dagger InstanceFactory
package ads_mobile_sdk

import java.util.function.Supplier

object hb1 {
    @JvmStatic
    fun a(instance: Any?): Supplier<Any?> = Supplier { instance }
}
