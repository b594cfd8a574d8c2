// Stand-in for androidx.lifecycle (minified N_2): static helper e on an owner
package androidx.lifecycle

object N_2 {
    /** Offline there is no lifecycle state to attach to the owner. */
    @JvmStatic
    fun e(owner: b0_2): Any = Unit
}
