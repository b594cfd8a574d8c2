// Stand-in for GMA next-gen SDK internal: an ad view bound to its container
package ads_mobile_sdk

class AdViewBinding(spec: AdViewSpec, container: AdContainerView)
