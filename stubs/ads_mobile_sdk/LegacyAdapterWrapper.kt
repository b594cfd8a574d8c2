// Stand-in for GMA next-gen SDK internal: wrapper of a legacy mediation adapter
package ads_mobile_sdk

class LegacyAdapterWrapper : MediationAdapterWrapper()
