// Stand-in for androidx.lifecycle Lifecycle
package androidx.lifecycle

abstract class Lifecycle {
    enum class Event { ON_PAUSE, ON_STOP }
}
