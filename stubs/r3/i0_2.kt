// Stand-in for kotlinx.coroutines (minified copy): dispatcher running coroutines on an Executor
package r3

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class i0_2(private val executor: Executor) : CoroutineDispatcher() {
    /**
     * A rejected task throws here; kotlinx cancels the job and runs it on Dispatchers.IO.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)
}
