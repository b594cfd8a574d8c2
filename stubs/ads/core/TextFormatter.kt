// Stand-in for GMA next-gen SDK internal: numbered message text, "<value>: <text>" (the shape AdUtils2.logDebug writes inline)
package ads.core

object TextFormatter {
    @JvmStatic
    fun format(value: Int, text: String?): String = "$value: $text"
}
