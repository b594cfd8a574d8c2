// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a weakly held zm3 with its delay
package ads_mobile_sdk

import java.lang.ref.WeakReference

class ul2(@JvmField val a: WeakReference<zm3>, @JvmField val e: Long)
