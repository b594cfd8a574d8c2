// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified ads.core.y0_2): a provides the component (c61) to start
package ads.core

import java.util.function.Supplier

class y0_2(@JvmField val a: Supplier<Any?>)
