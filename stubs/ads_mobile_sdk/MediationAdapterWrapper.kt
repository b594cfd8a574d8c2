// Stand-in for GMA next-gen SDK internal: a loaded mediation adapter and its full-screen ads
package ads_mobile_sdk

import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationRewardedAd

abstract class MediationAdapterWrapper {
    lateinit var interstitialAd: MediationInterstitialAd
    lateinit var rewardedAd: MediationRewardedAd
    lateinit var appOpenAd: MediationAppOpenAd
}
