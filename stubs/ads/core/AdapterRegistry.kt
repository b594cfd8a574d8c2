// Stand-in for GMA next-gen SDK internal: lookup of registered mediation adapters by name
package ads.core

interface AdapterRegistry {
    fun find(name: String): AdapterEntry?
}
