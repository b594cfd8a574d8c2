// Stand-in for GMA next-gen SDK internal (minified): host of a forwarded SDK callback (its scope)
package ads_mobile_sdk

import r3.G_2

class rf0(@JvmField val b_3: G_2)
