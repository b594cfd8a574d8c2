// Stand-in for GMA next-gen SDK internal (minified): callback of AdFetcher.fetchResponse
package ads_mobile_sdk

class x22
