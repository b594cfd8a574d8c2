// Stand-in for Google Mobile Ads SDK internal: a source of one ad request signal
package ads_mobile_sdk

interface SignalSource {
    fun signalId(): SignalId
}
