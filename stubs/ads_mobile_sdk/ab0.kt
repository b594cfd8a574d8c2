// Stand-in for GMA next-gen SDK internal (minified): ad slot, a banner presenter dependency
package ads_mobile_sdk

class ab0
