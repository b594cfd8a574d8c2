// Stand-in for play-services-basement: module class loader for API < 29
package dynamite

import dalvik.system.PathClassLoader

class PathLoader(path: String, parent: ClassLoader) : PathClassLoader(path, parent)
