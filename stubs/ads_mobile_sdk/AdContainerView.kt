// Stand-in for GMA next-gen SDK internal: container view an ad view is placed in
package ads_mobile_sdk

import android.content.Context
import android.widget.FrameLayout

class AdContainerView(context: Context, options: Any?) : FrameLayout(context)
