// Stand-in for GMA next-gen SDK internal (minified): overlay owner (its UI scope)
package ads_mobile_sdk

import kotlinx.coroutines.CoroutineScope

class zl1(@JvmField val e: CoroutineScope)
