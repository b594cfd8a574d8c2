/*
 * Subclass of dq2 that forwards all nineteen constructor arguments to it unchanged and in the same
 * order. Its only addition is the override of a, which builds a vw2 from the given context and ad
 * size.
 */
package ads.core

import ads.banner.AdListenerHolder
import ads.banner.AdSize
import ads_mobile_sdk.ab0
import ads_mobile_sdk.b41
import ads_mobile_sdk.b71
import ads_mobile_sdk.dj0
import ads_mobile_sdk.dq2
import ads_mobile_sdk.jr0
import ads_mobile_sdk.kz2
import ads_mobile_sdk.lu2
import ads_mobile_sdk.mi3
import ads_mobile_sdk.qw2
import ads_mobile_sdk.vw2
import ads_mobile_sdk.xj
import android.content.Context
import kotlin.coroutines.CoroutineContext
import r3.G_2
import u3.C_2

class AdViewFactory(
  context: Context,
  backgroundContext: CoroutineContext,
  foregroundContext: CoroutineContext,
  scope: G_2,
  parentScope: G_2,
  adSlot: ab0,
  adPolicy: lu2,
  eventSink: dj0,
  adListenerHolder: AdListenerHolder,
  adEventLogger: mi3,
  adReportListener: jr0,
  adImpression: kz2,
  adUnitId: String,
  adFormat: qw2,
  config: b41,
  autoRefresh: Boolean,
  adApi: b71,
  stateStore: C_2,
  adState: xj,
) : dq2(context, backgroundContext, foregroundContext, scope, parentScope, adSlot, adPolicy, eventSink, adListenerHolder, adEventLogger, adReportListener, adImpression, adUnitId, adFormat, config, autoRefresh, adApi, stateStore, adState) {
  /**
   * Each call creates a new vw2; nothing is cached or reused here.
   */
  override fun a(
    context: Context,
    adSize: AdSize,
  ): vw2 = vw2(context, adSize)
}
