// Stand-in for Google Mobile Ads: RewardItem (amount and type of a reward)
package ads.core

interface RewardDetails {
    fun getAmount(): Int
    fun getType(): String
}
