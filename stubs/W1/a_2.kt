// Stand-in for Google Mobile Ads SDK RewardItem (minified)
package W1

class a_2(@JvmField val amount: Int, @JvmField val type: String)
