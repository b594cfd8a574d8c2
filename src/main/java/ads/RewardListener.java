package ads;

/**
 * Reward + dismiss callbacks for rewarded ads.
 */
public interface RewardListener { void onReward(int coins); void onDismissed(); }
