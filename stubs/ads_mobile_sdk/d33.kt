// Stand-in for GMA next-gen SDK internal (minified): a loaded ad response
package ads_mobile_sdk

class d33
