// Stand-in for Google Mobile Ads SDK internal: config of an ad request signal source
package ads_mobile_sdk

abstract class AdRequestSignalSourceConfig : SignalSourceConfig() {
    abstract override fun signalSource(): AdRequestSignalSource
}
