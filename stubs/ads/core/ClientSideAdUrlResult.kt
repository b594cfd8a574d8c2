// Stand-in for Google Mobile Ads Next-Gen SDK internal: client-side ad URL result
package ads.core

data class ClientSideAdUrlResult(val url: String)
