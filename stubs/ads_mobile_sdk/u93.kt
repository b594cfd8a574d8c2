// Stand-in for GMA next-gen SDK internal (minified): a measured duration
package ads_mobile_sdk

import kotlin.time.Duration

class u93(val a: Duration)
