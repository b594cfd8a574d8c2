// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): bp3's app-op change listener
package ads_mobile_sdk

import android.app.AppOpsManager
import android.util.Log

class ap3(private val owner: bp3) : AppOpsManager.OnOpChangedListener {
    override fun onOpChanged(op: String?, packageName: String?) {
        Log.d("Ads", "App op $op changed for ${owner.c}")
    }
}
