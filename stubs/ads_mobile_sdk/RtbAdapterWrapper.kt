// Stand-in for GMA next-gen SDK internal: wrapper of an RTB mediation adapter
package ads_mobile_sdk

class RtbAdapterWrapper : MediationAdapterWrapper()
