// Stand-in for kotlinx.coroutines (minified copy): Dispatchers, b is the default dispatcher
package r3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object z0_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.Default
}
