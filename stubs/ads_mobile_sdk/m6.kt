// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): OMID ad session
package ads_mobile_sdk

interface m6
