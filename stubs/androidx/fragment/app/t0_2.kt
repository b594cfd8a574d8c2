// Stand-in for androidx.fragment FragmentTransition (minified)
package androidx.fragment.app

object t0_2 {
    /** PLATFORM_IMPL */
    @JvmField val a = A0_2
}
