// Stand-in for kotlinx.coroutines (minified copy): a suspending step p in compiled (continuation) form
package r3

import kotlin.coroutines.Continuation

class q_2 {
    fun p(c: Continuation<Any?>): Any? = Unit
}
