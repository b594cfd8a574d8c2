// Stand-in for GMA next-gen SDK internal (minified): ad state, a banner presenter dependency
package ads_mobile_sdk

class xj
