/*
 * This registry never finds an adapter; every name lookup returns null.
 */
package ads.core

class EmptyAdapterRegistry : AdapterRegistry {
    override fun find(name: String): AdapterEntry? = null
}
