// Stand-in for GMA next-gen SDK internal (minified): event handled by SuspendCallback
package ads_mobile_sdk

class qo3
