// Stand-in for GMA next-gen SDK internal (minified): Firebase Analytics ids sent with ad URLs
package ads_mobile_sdk

class bn0(@JvmField val a: String, @JvmField val b_3: String, @JvmField val c: String)
