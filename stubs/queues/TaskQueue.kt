// Stand-in for an unidentified library task queue (minified)
package queues

interface TaskQueue {
    fun post(task: Any)
}
