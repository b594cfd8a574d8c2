// Stand-in for Google Mobile Ads SDK internal: the signal a trace is about
package ads_mobile_sdk

data class SignalTraceInfo(val signalId: SignalId, val code: Int)
