// Stand-in for Google Mobile Ads SDK internal (minified): merged listener lambda, kind plus captured value b (OnUserEarnedRewardListener for the rewarded show)
package I0

class o_2(kind: Int, @JvmField val b: Any?)
