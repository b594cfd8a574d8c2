// Stand-in for GMA next-gen SDK internal: SDK-wide values (ad-unit id pattern set by the SDK, cached device id)
package ads_mobile_sdk

import java.util.concurrent.atomic.AtomicReference

object SdkGlobals {
    /** Group 1 is the ad-unit group; the SDK supplies the pattern. */
    @JvmStatic lateinit var adUnitIdPattern: Regex

    @JvmField val deviceIdCache = AtomicReference<String?>()
}
