// Stand-in for Google Mobile Ads SDK internal: what a trace is about
package ads_mobile_sdk

class TraceState {
    var signalInfo: SignalTraceInfo? = null
}
