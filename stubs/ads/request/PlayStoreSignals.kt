// Stand-in for Google Mobile Ads SDK internal: Play Store device signals
package ads.request

class PlayStoreSignals
