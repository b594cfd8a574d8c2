// Stand-in for a serial executor (androidx.work SerialExecutorImpl) whose task runs the next one when done
package executors

abstract class SequentialExecutor {
    abstract fun scheduleNext()
}
