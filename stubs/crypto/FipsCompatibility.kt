// Stand-in for Tink: TinkFipsUtil.AlgorithmFipsCompatibility check (FIPS-only mode is off here, so every algorithm is allowed)
package crypto

object FipsCompatibility {
    @JvmStatic
    fun isCompatible(kind: Int): Boolean = true
}
