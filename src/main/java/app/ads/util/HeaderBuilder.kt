package app.ads.util

/** Builder of a HeaderPairs list; entries alternate name, value. */
class HeaderBuilder(kind: Int) {
    /**
     * An initial capacity of 20 holds ten name-value pairs before the list grows.
     */
    @JvmField val namesAndValues: MutableList<String> = ArrayList(20)
}
