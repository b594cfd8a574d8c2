/*
 * Listener contract where only setListener is required; onResult returns Unit and onComplete does
 * nothing by default.
 */
package ads.core

import ads_mobile_sdk.kg0
import ads_mobile_sdk.pu

interface EventListener {
  fun setListener(listener: pu)

  fun onResult(
    success: Boolean,
    result: kg0?,
  ): Any? = Unit

  suspend fun onComplete() {}
}
