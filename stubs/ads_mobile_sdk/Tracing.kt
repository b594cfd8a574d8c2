// Stand-in for Google Mobile Ads SDK internal: traces of SDK work, nested per thread
package ads_mobile_sdk

object Tracing {
    private val root = Trace(null, null)
    private val current = ThreadLocal<Trace>()

    fun startTrace(name: CuiName, attributes: List<Any?>, child: Boolean): Trace =
        Trace(name, currentContext()).also { current.set(it) }

    fun currentContext(): Trace = current.get() ?: root

    internal fun end(trace: Trace) {
        current.set(trace.parent)
    }
}
