// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK component running two suspending steps, e then d
package ads_mobile_sdk

class ci3(@JvmField val e: x60, @JvmField val d: x60)
