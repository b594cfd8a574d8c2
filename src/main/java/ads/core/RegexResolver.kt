package ads.core

interface RegexResolver {

    companion object {
        val begin: Boolean = beginCheck()

        fun beginCheck(): Boolean {
            ValuePatterns.regex
            return true
        }
    }

    /** Returns the first capture group of [ValuePatterns.regex] found in the fetched text, if any. */
    suspend fun fetchValue(): String? {
        return (fetchSuspended() as String?)?.let {
            ValuePatterns.regex.find(it)?.destructured?.component1()
        }
    }

    /**
     * The default returns null, so fetchValue returns null unless an implementation overrides
     * this.
     */
    suspend fun fetchSuspended(): Any? {
        return null
    }

    suspend fun resolve(): Any?
}
