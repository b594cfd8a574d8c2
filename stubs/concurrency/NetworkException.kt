// Stand-in for Google Mobile Ads SDK internal timeout exception: kotlinx TimeoutCancellationException itself
package concurrency

typealias NetworkException = kotlinx.coroutines.TimeoutCancellationException
