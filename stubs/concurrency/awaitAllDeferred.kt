// Stand-in for Google Mobile Ads SDK internal: waits for every deferred, by kotlinx awaitAll
package concurrency

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

suspend fun List<Deferred<*>>.awaitAllDeferred() {
    awaitAll()
}
