// Stand-in for play-services-basement: source of a bundled dynamite module class loader (none in an unbundled app)
package dynamite

object ClassLoaderSource {
    @JvmStatic
    fun current(): ClassLoader? = null
}
