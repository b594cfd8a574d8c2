// Stand-in for a datatransport DefaultScheduler lambda (R8-merged): an event to persist for its backend
package tasks

import events.EventRecord
import scheduling.Dispatcher

class ScheduleTask(kind: Int, dispatcher: Dispatcher, event: EventRecord, context: Any)
