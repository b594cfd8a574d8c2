/*
 * Instantiates a mediation adapter by class name through reflection and wraps it according to the
 * interfaces it implements. RTB requests accept only an RtbAdapter. Otherwise, a legacy
 * MediationAdapter that matches the format's interface is preferred, and an Adapter is used next.
 * A failure or mismatch yields null.
 */
package ads.core

import ads_mobile_sdk.b03
import ads_mobile_sdk.e52
import ads_mobile_sdk.ko1
import ads_mobile_sdk.qw2
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdapter
import com.google.android.gms.ads.mediation.MediationBannerAdapter
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter
import com.google.android.gms.ads.mediation.MediationNativeAdapter
import com.google.android.gms.ads.mediation.rtb.RtbAdapter

object AdapterLoader {
  fun createAdapter(
    adapterClassName: String,
    isRtb: Boolean = false,
    directAdapter: Boolean = false,
    requestType: qw2 = qw2.UNKNOWN,
  ): AdapterWrapper? {
    // When directAdapter is true, the legacy path is skipped.
    val wrapper = !directAdapter
    try {
      val cls = Class.forName(adapterClassName)
      // Requires a no-argument constructor; any exception here, such as a missing class, is
      // swallowed and null is returned.
      val adapter = cls.getDeclaredConstructor().newInstance()

      // For RTB, an adapter that is not an RtbAdapter returns null without trying the other
      // wrappers.
      if (isRtb) {
        if (adapter is RtbAdapter) {
          return b03(adapter)
        }
      } else {
        // Legacy mediation adapters are only used when they implement the interface of the requested format.
        val oldIface = when (requestType) {
          qw2.BANNER -> MediationBannerAdapter::class.java
          qw2.INTERSTITIAL -> MediationInterstitialAdapter::class.java
          qw2.NATIVE -> MediationNativeAdapter::class.java
          else -> null
        }
        // For example, a class implementing both MediationBannerAdapter and Adapter on a BANNER
        // request is wrapped by e52, but with directAdapter set to true it is wrapped by ko1.
        if (adapter is MediationAdapter && oldIface != null && wrapper && oldIface.isInstance(adapter)) {
          return e52(adapter)
        }
        if (adapter is Adapter) {
          return ko1(adapter)
        }
      }
    } catch (ignored: Exception) {
    }
    return null
  }
}
