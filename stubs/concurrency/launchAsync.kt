// Stand-in for Google Mobile Ads SDK internal: async child of a parent job, by kotlinx async
package concurrency

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun CoroutineScopeHolder.launchAsync(parent: ParentJob, block: suspend () -> Unit): Deferred<Unit> =
    async(parent) { block() }
