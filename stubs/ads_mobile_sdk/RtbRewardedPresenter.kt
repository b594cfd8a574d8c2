// Stand-in for GMA next-gen SDK internal: presenter of an RTB rewarded ad
package ads_mobile_sdk

import ads.core.AdPresenter
import android.content.Context

class RtbRewardedPresenter(context: Context, activityTracker: AdPresenter.ActivityTracker) : AdPresenter(context, activityTracker)
