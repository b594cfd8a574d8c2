// Stand-in for GMA next-gen SDK internal (minified): a loaded ad response
package ads_mobile_sdk

class d33(@JvmField val b: Entry) {
    /** The response's cache entry; d is its raw JSON, null when not cached. */
    class Entry(@JvmField val d: String?)
}
