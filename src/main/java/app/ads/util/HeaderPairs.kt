/*
 * Holds HTTP header fields as one flat array that alternates name and value. The type offers
 * indexed access, a case-insensitive lookup, iteration as pairs, a copy into a HeaderBuilder, and
 * a string form that hides values of headers that HttpUtils.isSensitiveHeader flags.
 */
package app.ads.util

import http.HttpUtils

class HeaderPairs(
    val namesAndValues: Array<String>,
) : Iterable<Pair<String, String>>
{
    /**
     * Integer division drops an odd trailing element, so an array of 5 strings reports size 2.
     */
    val size: Int
        get() = namesAndValues.size / 2

    fun nameAt(index: Int): String
    {
        return namesAndValues[index * 2]
    }

    fun valueAt(index: Int): String
    {
        return namesAndValues[index * 2 + 1]
    }

    operator fun get(name: String): String?
    {
        // Names sit at even indices (an odd trailing element is skipped); the last matching entry wins.
        for (i in size * 2 - 2 downTo 0 step 2)
        {
            if (name.equals(namesAndValues[i], ignoreCase = true))
            {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    fun newBuilder(): HeaderBuilder
    {
        val builder = HeaderBuilder(1)
        // The builder gets its own copy of the elements, and this array stays as it is.
        builder.namesAndValues.addAll(namesAndValues)
        return builder
    }

    override operator fun iterator(): Iterator<Pair<String, String>>
    {
        // The pairs are copied into a new array before iteration, one pair per index from 0 to
        // size - 1.
        return Array(size) { nameAt(index = it) to valueAt(index = it) }.iterator()
    }

    /**
     * Comparison is exact, ordered and case-sensitive, unlike get, so the same headers in a
     * different order or case are not equal.
     */
    override fun equals(other: Any?) = other is HeaderPairs &&
            namesAndValues.contentEquals(other.namesAndValues)

    override fun hashCode() = namesAndValues.contentHashCode()

    override fun toString(): String
    {
        return StringBuilder().also { builder ->
            repeat(times = size) { i ->
                val name = nameAt(index = i)
                // Each field is printed on its own line, and a sensitive header's value is
                // replaced by a placeholder.
                builder.append("$name: ${ if (HttpUtils.isSensitiveHeader(name)) "██" else valueAt(index = i) }\n")
            }
        }.toString()
    }
}
