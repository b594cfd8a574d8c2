// Stand-in for kotlinx.coroutines (minified copy): await of a Deferred in compiled (continuation) form
package u3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

object G_2 {
    @JvmStatic
    fun g(deferred: Any?, c: Continuation<Any?>): Any? = suspend { (deferred as Deferred<*>).await() }.startCoroutineUninterceptedOrReturn(c)
}
