// Stand-in for GMA next-gen SDK internal (minified): source of a loaded ad response
package ads_mobile_sdk

class z1_2
