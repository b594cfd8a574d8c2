// Stand-in for GMA next-gen SDK internal (minified): suspend block handed to the launchers
package ads_mobile_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class we0 : suspend (CoroutineScope) -> Unit {
    private val block: (suspend (CoroutineScope) -> Unit)?

    constructor(block: suspend (CoroutineScope) -> Unit, completion: Continuation<*>?) {
        this.block = block
    }

    // Kind 0 carries an SDK error for its host; what the SDK does with it is not visible here.
    constructor(host: rf0, error: N1.f_2, completion: Continuation<*>?, kind: Int) {
        block = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        block?.invoke(scope)
    }
}
