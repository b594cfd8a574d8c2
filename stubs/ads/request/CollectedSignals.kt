// Stand-in for Google Mobile Ads SDK internal: the bundle signal writers write into
package ads.request

class CollectedSignals
