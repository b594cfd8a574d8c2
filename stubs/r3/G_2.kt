// Stand-in for kotlinx.coroutines (minified copy): CoroutineScope
package r3

typealias G_2 = kotlinx.coroutines.CoroutineScope
