// Stand-in for GMA next-gen SDK internal (minified): HTTP response (status, reason, headers, body)
package ads_mobile_sdk

class a21(@JvmField val a: Int, @JvmField val b: String?, @JvmField val c: Map<String, String>, @JvmField val d: Body?) {
    class Body(@JvmField val a: ByteArray)
}
