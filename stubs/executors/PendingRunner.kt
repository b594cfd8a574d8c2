// Stand-in for an unidentified library holder of one pending runnable (minified)
package executors

class PendingRunner {
    var pending: Runnable? = null
}
