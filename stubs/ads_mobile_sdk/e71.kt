// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): dagger factory of a loader's ad settings
package ads_mobile_sdk

import java.util.function.Supplier

/** The 8 graph slots (format, request, config, flags, ...) are handed back as they are. */
class e71(vararg slots: Any?) : Supplier<Any?> {
    private val values = slots.toList()
    override fun get(): Any? = values
}
