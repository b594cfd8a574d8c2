// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a delayed action with its scheduler
package ads_mobile_sdk

abstract class zm3(@JvmField val e: Scheduler) {
    abstract fun a()

    fun interface Scheduler {
        fun a(task: Runnable, delayMs: Long)
    }
}
