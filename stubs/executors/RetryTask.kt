// Stand-in for an unidentified library retryable task (minified)
package executors

abstract class RetryTask : Runnable {
    companion object {
        fun retry(task: RetryTask) = task.run()
    }
}
