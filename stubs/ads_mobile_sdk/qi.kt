// Stand-in for GMA next-gen SDK internal (minified): current app settings
package ads_mobile_sdk

class qi(private val adUnitRules: Map<String, d9?>) {
    fun r(): Map<String, d9?> = adUnitRules

    /** The stored settings JSON; offline no settings were ever fetched. */
    fun u(): String = ""

    /** The stored settings version. */
    fun v(): Int = 0
}
