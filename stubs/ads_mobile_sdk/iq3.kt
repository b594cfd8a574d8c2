// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): WebView startup settings; e are its flags
package ads_mobile_sdk

class iq3(@JvmField val e: go)
