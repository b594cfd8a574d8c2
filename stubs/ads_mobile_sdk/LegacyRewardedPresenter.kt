// Stand-in for GMA next-gen SDK internal: presenter of a legacy-adapter rewarded ad
package ads_mobile_sdk

import ads.core.AdPresenter
import android.content.Context

class LegacyRewardedPresenter(context: Context, activityTracker: AdPresenter.ActivityTracker) : AdPresenter(context, activityTracker)
