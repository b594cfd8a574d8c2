// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): ad request signals; t is their rendered form
package ads_mobile_sdk

class qv2(@JvmField val t: Any?)
