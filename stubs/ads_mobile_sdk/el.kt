// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): banner ad adapter object (held by ElAdHolder)
package ads_mobile_sdk

class el
