// Stand-in for androidx.fragment DefaultSpecialEffectsController's animation effect (minified)
package androidx.fragment.app

class f_2(@JvmField val c: Info) {
    /** The animation info; a is the operation it belongs to. */
    class Info(@JvmField val a: Operation)

    fun interface Operation {
        /** completeEffect */
        fun c(effect: f_2)
    }
}
