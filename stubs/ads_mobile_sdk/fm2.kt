// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a program request
package ads_mobile_sdk

class fm2(@JvmField val a: Version) {
    fun interface Version {
        fun r(): Any
    }
}
