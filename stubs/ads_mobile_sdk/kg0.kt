// Stand-in for GMA next-gen SDK internal (minified): result passed to EventListener.onResult
package ads_mobile_sdk

class kg0
