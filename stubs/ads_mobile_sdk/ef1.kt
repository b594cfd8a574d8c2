// Stand-in for GMA next-gen SDK internal (minified): request submitted by AdFetcher
package ads_mobile_sdk

class ef1
