// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): cached time config repository; b() is its source, c its suspending read (compiled form)
package ads_mobile_sdk

import kotlin.coroutines.Continuation

class g83(private val source: Source) {
    fun b(): Source = source

    fun interface Source {
        fun c(c: Continuation<Any?>): Any?
    }
}
