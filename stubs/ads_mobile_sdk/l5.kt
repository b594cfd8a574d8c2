// Stand-in for GMA next-gen SDK internal (minified): callback of AdFetcher.dispatchEvent
package ads_mobile_sdk

class l5
