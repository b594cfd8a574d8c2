// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): native ad loader; offline it answers with the SDK's test native ad
package ads_mobile_sdk

import android.graphics.drawable.ColorDrawable

class wo2 {
    fun a(callback: bg1) = callback.a(
        bu1("Test Ad: Native", "This is a test native ad.", "Install", "Google", ColorDrawable(0xFF4285F4.toInt()))
    )
}
