// Stand-in for GMA next-gen SDK internal (minified): callback of AdDispatcher.call
package ads_mobile_sdk

class zw0
