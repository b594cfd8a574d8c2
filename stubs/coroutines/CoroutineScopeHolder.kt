// Stand-in for GMA next-gen SDK internal: the SDK's coroutine scope, kotlinx CoroutineScope
package coroutines

typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
