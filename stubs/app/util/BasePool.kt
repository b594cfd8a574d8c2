// Stand-in for androidx.core Pools.SimplePool
package app.util

/**
 * A size of zero is accepted here, unlike SimplePool, which throws IllegalArgumentException unless
 * the size is above zero.
 */
open class BasePool(maxPoolSize: Int) {
    private val pool = arrayOfNulls<Any>(maxPoolSize)
    private var poolSize = 0

    open fun acquire(): Any? {
        if (poolSize == 0) return null
        val instance = pool[--poolSize]
        pool[poolSize] = null
        return instance
    }

    open fun release(instance: Any): Boolean {
        check((0 until poolSize).none { pool[it] === instance }) { "Already in the pool!" }
        if (poolSize == pool.size) return false
        pool[poolSize++] = instance
        return true
    }
}
