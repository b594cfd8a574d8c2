// Stand-in for GMA next-gen SDK internal: store of the SDK's flag values, by flag name
package ads.core

class FlagsManager(private val values: Map<String, Any?>) {
    fun get(key: String): Any? = values[key]
}
