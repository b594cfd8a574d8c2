// Stand-in for Google Mobile Ads: AdapterStatus.State (initialization state of a mediation adapter)
package status

enum class AdapterState { NOT_READY, READY }
