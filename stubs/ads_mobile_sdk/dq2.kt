// Stand-in for GMA next-gen SDK internal (minified): banner presenter; subclasses create its view
package ads_mobile_sdk

import ads.banner.AdListenerHolder
import ads.banner.AdSize
import android.content.Context
import android.view.View
import kotlin.coroutines.CoroutineContext
import r3.G_2
import u3.C_2

abstract class dq2(
    context: Context, backgroundContext: CoroutineContext, foregroundContext: CoroutineContext, scope: G_2, parentScope: G_2,
    adSlot: ab0, adPolicy: lu2, eventSink: dj0, adListenerHolder: AdListenerHolder, adEventLogger: mi3, adReportListener: jr0,
    adImpression: kz2, adUnitId: String, adFormat: qw2, config: b41, autoRefresh: Boolean, adApi: b71, stateStore: C_2, adState: xj,
) {
    abstract fun a(context: Context, adSize: AdSize): View

    /** The frame the banner view sits in; null until it is created. */
    @JvmField var z: View? = null
    /** Presenter work waiting for the frame; consumed once (AdsCoroutineLambda kind 20). */
    @JvmField var y: Any? = null
}
