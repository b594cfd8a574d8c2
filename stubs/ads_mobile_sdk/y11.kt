// Stand-in for GMA next-gen SDK internal (minified): ad request fetched by AdFetcher
package ads_mobile_sdk

class y11
