// Stand-in for GMA next-gen SDK internal: coroutine launch helpers (kotlinx launch$default / withContext shape)
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    /** mask is the compiled default-argument mask of kotlinx launch; a null context means none. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /** r3.K_2's name for [launch]. */
    @JvmStatic
    fun i(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        launch(scope, context, block, mask)

    /** r3.K_2.k: runBlocking with the default context. */
    @JvmStatic
    fun <T> k(block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.runBlocking(block = block)

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
