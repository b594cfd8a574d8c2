// Stand-in for protobuf-lite (minified in the GMA SDK): UnknownFieldSetLite (tags and values of unknown fields)
package ads_mobile_sdk

class bm3 private constructor() {
    private val tags = ArrayList<Int>()
    private val values = ArrayList<Any>()

    /** Whether this set may still change. */
    @JvmField var e = true

    fun a(tag: Int, value: Any) {
        if (!e) throw UnsupportedOperationException()
        tags.add(tag)
        values.add(value)
    }

    companion object {
        /** The shared empty, unchangeable set. */
        @JvmField val f = bm3().apply { e = false }

        @JvmStatic fun b() = bm3()
    }
}
