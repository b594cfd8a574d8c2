// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): holder of the source a ContextProvider is made for
package ads_mobile_sdk

class ji(@JvmField val a: Any)
