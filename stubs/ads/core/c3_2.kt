// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a value the ad web view keeps (kind 14 of AdsCoroutineLambda)
package ads.core

interface c3_2
