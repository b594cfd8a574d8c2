// Stand-in for GMA next-gen SDK internal: a loaded mediation adapter in the SDK's wrapper
package ads.core

abstract class AdapterWrapper
