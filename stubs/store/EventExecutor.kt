// Stand-in for datatransport SynchronizationGuard (runs the persisting step)
package store

import tasks.ScheduleTask

interface EventExecutor {
    fun execute(task: ScheduleTask)
}
