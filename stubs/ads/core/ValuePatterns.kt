// Stand-in for GMA next-gen SDK internal: pattern RegexResolver reads its value with (group 1); the SDK supplies it
package ads.core

object ValuePatterns {
    lateinit var regex: Regex
}
