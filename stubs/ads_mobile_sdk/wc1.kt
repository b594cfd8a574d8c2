// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): cache reader; f fetches the cached response
package ads_mobile_sdk

class wc1(@JvmField val f: p32)
