// Stand-in for Google Mobile Ads Next-Gen SDK (minified): an SDK error; J() is its error code
package N1

open class f_2(private val code: Int) {
    fun J(): Int = code
}
