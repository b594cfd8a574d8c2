// Stand-in for kotlinx.coroutines.flow (minified copy): MutableSharedFlow; f is emit in compiled (continuation) form
package t3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

class j_2 {
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    fun f(value: Any?, c: Continuation<Any?>): Any? = suspend { flow.emit(value) }.startCoroutineUninterceptedOrReturn(c)
}
