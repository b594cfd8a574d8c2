// Stand-in for kotlinx.coroutines (minified copy): BuildersKt, the same launcher as coroutines.CoroutineLauncher
package r3

typealias K_2 = coroutines.CoroutineLauncher
