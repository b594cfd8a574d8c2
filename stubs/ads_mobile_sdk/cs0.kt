// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): SDK component whose G holds a value a
package ads_mobile_sdk

class cs0(@JvmField val G: Holder) {
    class Holder(@JvmField val a: Any?)
}
