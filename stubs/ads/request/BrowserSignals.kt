// Stand-in for Google Mobile Ads SDK internal: browser device signals
package ads.request

class BrowserSignals
