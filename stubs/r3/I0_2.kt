// Stand-in for kotlinx.coroutines (minified copy): TimeoutCancellationException
package r3

typealias I0_2 = kotlinx.coroutines.TimeoutCancellationException
