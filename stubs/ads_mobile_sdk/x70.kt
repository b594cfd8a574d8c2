// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): an ad object held by X70AdHolder
package ads_mobile_sdk

class x70
