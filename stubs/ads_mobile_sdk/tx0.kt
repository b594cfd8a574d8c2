// Stand-in for GMA next-gen SDK internal (minified): the ad WebView
package ads_mobile_sdk

import android.content.Context
import android.webkit.WebView

open class tx0(context: Context) : WebView(context)
