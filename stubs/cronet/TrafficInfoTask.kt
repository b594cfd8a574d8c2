// Stand-in for Cronet's traffic-info logging task (CronetUrlRequest with its CronetLogger)
package cronet

abstract class TrafficInfoTask(val logger: Logger) {
    abstract fun buildTrafficInfo(): Any

    class Logger(val sink: Sink, val requestInfo: Long)

    fun interface Sink {
        fun log(requestInfo: Long, trafficInfo: Any)
    }
}
