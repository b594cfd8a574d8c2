// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): default value used when an awaited state yields null
package ads_mobile_sdk

object y13 {
    @JvmStatic
    fun p(): Any = Unit
}
