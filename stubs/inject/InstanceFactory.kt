// Stand-in for a dependency-injection factory: get() builds the instance
package inject

interface InstanceFactory {
    fun get(): Any
}
