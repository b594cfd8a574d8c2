// Stand-in for GMA next-gen SDK internal: constant-hiding arithmetic (ModuleHelper's byte shift is combine(...) xor 0x47a381c = 24)
package ads.core

object HashCombiner {
    @JvmStatic
    fun combine(a: Int, b: Int, c: Int, d: Int): Int = a + b - c + d
}
