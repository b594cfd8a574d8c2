// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a task run with the app context
package ads_mobile_sdk

import android.content.Context

interface pk3 {
    fun a(context: Context)
}
