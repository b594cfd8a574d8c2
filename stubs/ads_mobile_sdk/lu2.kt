// Stand-in for GMA next-gen SDK internal (minified): ad policy, a banner presenter dependency
package ads_mobile_sdk

class lu2
