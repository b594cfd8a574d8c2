package app.ads.model

import android.content.Context
import android.widget.FrameLayout

/** Frame that holds the AdChoices icon of a native ad view (asset "3011"). */
class AdChoicesView(context: Context) : FrameLayout(context)
