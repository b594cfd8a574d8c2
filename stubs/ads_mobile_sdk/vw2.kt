// Stand-in for GMA next-gen SDK internal (minified): banner ad view of a given size
package ads_mobile_sdk

import ads.banner.AdSize
import android.content.Context
import android.widget.FrameLayout

open class vw2(context: Context, adSize: AdSize) : FrameLayout(context)
