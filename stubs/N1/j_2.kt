// Stand-in for Google Mobile Ads SDK internal (minified): a full-screen ad event value (kind 3 of AdsCoroutineLambda)
package N1

interface j_2
