// Stand-in for Google Mobile Ads SDK internal: one trace
package ads_mobile_sdk

import android.util.Log
import java.io.Closeable

class Trace(val name: CuiName?, val parent: Trace?) : Closeable {
    private val state = TraceState()

    fun state(): TraceState = state

    // Every failure, expected ones (timeouts, cancellations) included.
    fun recordFailure(e: Throwable) {
        Log.d("Ads", "$name failed", e)
    }

    fun reportError(e: Throwable) {
        Log.e("Ads", "Error in $name", e)
    }

    override fun close() {
        Tracing.end(this)
    }
}
