// Stand-in for kotlinx.coroutines (minified copy): Job.Key
package r3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object n0_2 {
    @JvmField val a: CoroutineContext.Key<*> = Job
}
