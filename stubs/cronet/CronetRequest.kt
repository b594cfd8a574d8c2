// Stand-in for Cronet JavaUrlRequest (the Java fallback UrlRequest)
package cronet

import android.util.Log
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger
import org.chromium.net.UrlRequest

abstract class CronetRequest : UrlRequest() {
    abstract val currentUrl: String
    lateinit var pendingRedirectUrl: String
    val urlChain = ArrayList<String>()
    abstract val engine: Engine
    abstract val callbackRunner: CronetCallback
    private val state = AtomicInteger()

    /** Runs [afterTransition] only when the request moves from [expected] to [newState]. */
    fun transitionStates(expected: Int, newState: Int, afterTransition: Runnable) {
        // A failed transition is silently dropped; Cronet throws unless cancelled or errored.
        if (state.compareAndSet(expected, newState)) afterTransition.run()
    }

    /** Runs [task] on the request's executor; [method] names it in errors. */
    abstract fun post(task: Runnable, method: String)

    /** Reads the next body chunk into [buffer] and reports it to the callback. */
    abstract fun processRead(buffer: ByteBuffer)

    abstract fun onUploadFailure(error: Throwable)

    class Engine {
        val activeRequestCount = AtomicInteger()
    }

    companion object {
        fun logCallbackError(request: CronetRequest, method: String, e: Exception) {
            Log.e("JavaUrlRequest", "Exception in $method method of $request", e)
        }
    }
}
