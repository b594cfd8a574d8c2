// Stand-in for GMA next-gen SDK internal (minified): listener added to AdFetcher
package ads_mobile_sdk

class hs
