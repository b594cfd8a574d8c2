// Stand-in for Google Mobile Ads Next-Gen SDK InitializationConfig: app id, RequestConfiguration and extras for MobileAds.initialize
package config

import android.os.Bundle
import app.ads.model.RequestConfiguration

/** mask is the compiled default-argument mask; the app id has no use offline. */
class InitializationConfig(mask: Int, applicationId: String, @JvmField val requestConfiguration: RequestConfiguration, @JvmField val extras: Bundle)
