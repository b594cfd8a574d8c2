// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): GMA profile settings; c are its flags
package ads_mobile_sdk

class bs3(@JvmField val c: go)
