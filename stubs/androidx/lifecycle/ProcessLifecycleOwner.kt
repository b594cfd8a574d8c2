// Stand-in for androidx.lifecycle ProcessLifecycleOwner (the counters and flags of its delayed pause)
package androidx.lifecycle

class ProcessLifecycleOwner(val registry: LifecycleRegistry) {
    var resumedCounter = 0
    var startedCounter = 0
    var pauseSent = true
    var stopSent = true
}
