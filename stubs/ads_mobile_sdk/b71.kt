// Stand-in for GMA next-gen SDK internal (minified): ad API, a banner presenter dependency
package ads_mobile_sdk

class b71
