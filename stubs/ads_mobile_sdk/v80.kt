// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): provider of the ad request a loader serves
package ads_mobile_sdk

import java.util.function.Supplier

class v80(private val request: Supplier<*>) : Supplier<Any?> {
    override fun get(): Any? = request.get()
}
