// Stand-in for GMA next-gen SDK internal (minified): ad-unit id rules of one ad format
package ads_mobile_sdk

class d9(private val rules: List<Rule>) {
    fun o(): List<Rule> = rules

    /** Matches ad-unit ids against include and exclude patterns and names the target id. */
    class Rule(private val include: List<String>, private val exclude: List<String>, private val target: String) {
        fun q(): List<String> = include
        fun `p$1`(): List<String> = exclude
        fun o(): String = target
    }
}
