// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a trace-context part (mi3) with nothing to hold offline
package ads_mobile_sdk

class tu2
