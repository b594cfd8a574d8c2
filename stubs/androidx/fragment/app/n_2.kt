// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified, repackaged as androidx.fragment.app.n_2): merged factory lambda, kind 1 builds the SDK component
package androidx.fragment.app

import ads_mobile_sdk.db0
import android.app.Application
import android.content.Context

class n_2(kind: Int, context: Context, application: Application) : () -> Any {
    override fun invoke(): Any = db0()
}
