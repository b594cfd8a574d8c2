// Stand-in for GMA next-gen SDK internal: numbered message text, "<value>: <text>" (the shape AdViewUtils.logDebug writes inline)
package ads.core

object TextFormatter {
    @JvmStatic
    fun format(value: Int, text: String?): String = "$value: $text"
}
