// Stand-in for a Google Mobile Ads SDK internal task (minified) that runs pending work on its owner's executor
package support

import ads_mobile_sdk.ot0
import work.PendingWork

class DeferredTask(owner: ot0, private val work: PendingWork, attempt: Int, delayMs: Long, kind: Int) : Runnable {
    override fun run() = work.run()
}
