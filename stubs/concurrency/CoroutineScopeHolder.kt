// Stand-in for Google Mobile Ads SDK internal coroutine scope holder: the same as coroutines.CoroutineScopeHolder (kotlinx CoroutineScope)
package concurrency

typealias CoroutineScopeHolder = coroutines.CoroutineScopeHolder
