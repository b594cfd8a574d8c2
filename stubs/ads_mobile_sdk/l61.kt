// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): the AdChoices icon view built from an ad's AdChoices info
package ads_mobile_sdk

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout

class l61(context: Context, info: iw1.AdChoicesInfo, params: RelativeLayout.LayoutParams) : ImageView(context) {
    init {
        layoutParams = params
    }
}
