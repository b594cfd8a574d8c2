// Stand-in for Google Mobile Ads SDK RewardedAd (minified)
package W1;

public interface b_2 {
}
