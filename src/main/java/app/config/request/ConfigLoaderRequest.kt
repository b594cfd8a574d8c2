/*
 * Carries one config loader request, with each field tagged by b_2 with a key name; adUnitId and
 * versionCode may be null.
 */
package app.config.request

import g3.b_2

data class ConfigLoaderRequest(
  @b_2("app_id") @JvmField val appId: String,
  @b_2("ad_unit_id") @JvmField val adUnitId: String?,
  @b_2("is_init") @JvmField val isCalledFromInit: Boolean,
  @b_2("pn") @JvmField val packageName: String,
  @b_2("version") @JvmField val versionCode: Int?,
  @b_2("js") @JvmField val afmaVersion: String,
  @b_2("experiment_ids") @JvmField val experimentIds: String,
)
