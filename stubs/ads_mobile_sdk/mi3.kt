// Stand-in for GMA next-gen SDK internal (minified): ad event logger, a banner presenter dependency
package ads_mobile_sdk

class mi3() {
    /** Built from its parts by the trace openers; offline the parts hold nothing. */
    constructor(a: ur2, b: fh1, c: tu2, d: s8) : this()
}
