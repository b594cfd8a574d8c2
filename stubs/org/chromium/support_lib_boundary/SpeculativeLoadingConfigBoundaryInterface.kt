// Stand-in for androidx.webkit boundary interface: SpeculativeLoadingConfigBoundaryInterface
package org.chromium.support_lib_boundary

interface SpeculativeLoadingConfigBoundaryInterface {
    fun getMaxPrefetches(): Int
    fun getMaxPrerenders(): Int
    fun getPrefetchTTLSeconds(): Int
}
