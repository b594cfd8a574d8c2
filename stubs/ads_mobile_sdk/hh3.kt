// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): thread factory giving threads a fixed name
package ads_mobile_sdk

import java.util.concurrent.ThreadFactory

class hh3(private val name: String) : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, name)
}
