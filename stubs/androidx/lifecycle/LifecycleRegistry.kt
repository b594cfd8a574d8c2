// Stand-in for androidx.lifecycle LifecycleRegistry
package androidx.lifecycle

abstract class LifecycleRegistry : Lifecycle() {
    abstract fun handleLifecycleEvent(event: Event)
}
