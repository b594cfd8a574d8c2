// Stand-in for play-services-basement: DelegateLastClassLoader use for modules on API 29+
package dynamite

import dalvik.system.DelegateLastClassLoader

object DelegateLoaders {
    // One-time preparation the library does before the first loader; nothing is needed here.
    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun create(parent: ClassLoader, path: String): ClassLoader = DelegateLastClassLoader(path, parent)
}
