/*
 * Contract for an ad activity's lifecycle callbacks: only onCreate and onDestroy must be
 * implemented, while every other hook, including the suspending prepareAd, does nothing by
 * default.
 */
package ads.core

import android.content.res.Configuration
import app.nativead.AdRequestParams
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity

interface AdActivityListener {
  fun onFinish() {}

  fun onConfigurationChanged(configuration: Configuration) {}

  suspend fun prepareAd(params: AdRequestParams?): Unit {}

  fun onStart() {}

  fun onRestart() {}

  fun onBackPressed() {}

  fun onPause() {}

  fun onResume() {}

  fun onStop() {}

  fun onCreate(adActivity: AdActivity)

  fun onDestroy()
}
