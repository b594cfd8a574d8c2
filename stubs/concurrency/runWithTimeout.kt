// Stand-in for Google Mobile Ads SDK internal: runs a block under a time limit, by kotlinx withTimeout (throws TimeoutCancellationException)
package concurrency

import kotlin.time.Duration
import kotlinx.coroutines.withTimeout

suspend fun <T> runWithTimeout(timeout: Duration, block: suspend () -> T): T = withTimeout(timeout) { block() }
