// Stand-in for GMA next-gen SDK internal (minified): ad WebView dialog-action handler (its scope)
package ads_mobile_sdk

import r3.G_2

class cs1(@JvmField val d: G_2)
