// Stand-in for GMA next-gen SDK internal: base of the per-entry event multicasters (a scope and the listener map)
package common

import kotlinx.coroutines.CoroutineScope

open class ScopedHolder(@JvmField val scope: CoroutineScope, @JvmField val items: Map<*, *>)
