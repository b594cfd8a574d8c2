// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): the SDK's load runner, starts a loader block
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class of1 {
    /** Init state the SDK awaits before a load (MultiCaseSuspendLambda case 11); offline nothing waits. */
    @JvmField val r: Any? = null

    /** Runs the block at once on the calling thread; a failure is thrown back to the caller. */
    fun a(block: suspend () -> Any?) = block.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
}
