// Stand-in for GMA next-gen SDK internal (minified): ad size from the ad response
package ads_mobile_sdk

class g2_2(width: Int, height: Int, isFluidHeight: Boolean)
