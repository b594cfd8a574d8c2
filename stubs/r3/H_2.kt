// Stand-in for kotlinx.coroutines (minified copy): CoroutineScope(context) factory
package r3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object H_2 {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
