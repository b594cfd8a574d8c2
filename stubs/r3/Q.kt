// Stand-in for kotlinx.coroutines (minified copy): delay taking kotlin.time.Duration's raw value, in compiled (continuation) form
package r3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object Q {
    /** The raw value holds nanoseconds (low bit 0) or milliseconds (low bit 1) shifted left by one. */
    @JvmStatic
    fun a(rawDuration: Long, c: Continuation<Any?>): Any? {
        // Nanoseconds are cut down to whole milliseconds; kotlinx rounds up, so 1.5 ms waits 2.
        val millis = if (rawDuration and 1L == 0L) (rawDuration shr 1) / 1_000_000 else rawDuration shr 1
        return suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(c)
    }
}
