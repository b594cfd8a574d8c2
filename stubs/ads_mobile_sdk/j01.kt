// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): holder of the context the Play hsdp deep-link service is made for
package ads_mobile_sdk

class j01(@JvmField val a: Any)
