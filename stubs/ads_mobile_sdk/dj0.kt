// Stand-in for GMA next-gen SDK internal (minified): ad event sink, a banner presenter dependency
package ads_mobile_sdk

class dj0
