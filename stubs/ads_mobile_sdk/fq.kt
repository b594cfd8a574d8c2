// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK core ad URL result
package ads_mobile_sdk

data class fq(val url: String)
