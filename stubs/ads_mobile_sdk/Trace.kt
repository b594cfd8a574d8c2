// Stand-in for Google Mobile Ads SDK internal: one trace
package ads_mobile_sdk

import android.util.Log
import java.io.Closeable

class Trace(val name: CuiName?, val parent: Trace?) : Closeable {
    private val state = TraceState()
    var failure: Throwable? = null
        private set

    fun state(): TraceState = state

    fun recordFailure(e: Throwable) {
        failure = e
    }

    fun reportError(e: Throwable) {
        Log.e("Ads", "Error in $name", e)
    }

    override fun close() {
        Tracing.end(this)
    }
}
