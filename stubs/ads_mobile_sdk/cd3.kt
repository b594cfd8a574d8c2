// Stand-in for GMA next-gen SDK internal (minified): ad display config (screen hold, video start, click URL, interaction types)
package ads_mobile_sdk

class cd3(requiredScreenHoldSec: Int, videoAutoPlayStartTime: s23?, clickUrl: String?, interactionTypes: ArrayList<String>)
