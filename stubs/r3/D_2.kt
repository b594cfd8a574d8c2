// Stand-in for kotlinx.coroutines (minified copy): CoroutineExceptionHandler.Key
package r3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object D_2 {
    @JvmField val a: CoroutineContext.Key<*> = CoroutineExceptionHandler
}
