// Stand-in for GMA next-gen SDK internal: presenter of an RTB interstitial ad
package ads_mobile_sdk

import ads.core.AdPresenter
import android.content.Context

class RtbInterstitialPresenter(context: Context, activityTracker: AdPresenter.ActivityTracker) : AdPresenter(context, activityTracker)
