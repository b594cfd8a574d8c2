// Stand-in for the Cronet HttpEngine wrapper's request-finished listener
package http

interface RequestObserver {
    fun onRequestFinished(request: FinishedRequest)
}
