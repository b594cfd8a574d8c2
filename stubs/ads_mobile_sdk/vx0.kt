// Stand-in for GMA next-gen SDK internal (minified): callback of AdDispatcher.handleUri
package ads_mobile_sdk

class vx0
