// Stand-in for GMA next-gen SDK internal (minified): ad impression tracker, a banner presenter dependency
package ads_mobile_sdk

class kz2 {
    companion object {
        /** Opens a root trace. */
        @JvmStatic
        fun a(creator: Any?, name: CuiName, attributes: List<Any>, context: mi3): Trace = Tracing.startTrace(name, attributes, false)
    }
}
