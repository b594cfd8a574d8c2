// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK component whose e has a suspending step d (compiled form)
package ads_mobile_sdk

class n23(@JvmField val e: j23.Step)
