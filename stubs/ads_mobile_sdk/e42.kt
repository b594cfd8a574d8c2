// Stand-in for GMA next-gen SDK internal (minified): ad flow settings (impression and click prerequisites)
package ads_mobile_sdk

class e42(impressionPrerequisite: d42, clickPrerequisite: d42, notificationFlowEnabled: Boolean)
