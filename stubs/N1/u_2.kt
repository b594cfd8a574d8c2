// Stand-in for Google Mobile Ads Next-Gen SDK (minified): listener told when a flow ends, with its error if any
package N1

interface u_2 {
    fun a(error: f_2?)
}
