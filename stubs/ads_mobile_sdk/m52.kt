// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): merged lambda of an OMID bridge call on an ad session
package ads_mobile_sdk

class m52(session: m6, kind: Int)
