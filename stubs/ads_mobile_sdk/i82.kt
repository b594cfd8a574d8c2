// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): holder of the OMID bridge; f.f.b runs a named bridge call
package ads_mobile_sdk

interface i82 {
    val f: Omid

    interface Omid {
        val f: Bridge
    }

    interface Bridge {
        fun b(name: String, call: m52): Any
    }
}
