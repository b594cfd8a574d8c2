/*
 * Runs each block with validatorOverlay as its receiver, inside the caller's coroutine.
 */
package ads.core

import ads_mobile_sdk.tx0

interface CoroutineRunner : AdDispatcher {
    val validatorOverlay: tx0
    override suspend fun runSuspending(block: suspend tx0.() -> Unit) {
        validatorOverlay.block()
    }
}
