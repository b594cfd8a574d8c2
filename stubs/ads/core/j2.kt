// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): dagger Lazy, get() builds or returns the value
package ads.core

fun interface j2 {
    fun get(): Any
}
