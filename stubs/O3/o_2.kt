// Stand-in for Okio (minified) Segment: a view of one segment of an okio.Buffer
package O3

class o_2(@JvmField val a: ByteArray, @JvmField val b: Int, @JvmField val c: Int) {
    @JvmField
    var f: o_2? = null
}
