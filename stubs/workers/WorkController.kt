// Stand-in for an unidentified library controller with a task queue (minified)
package workers

class WorkController(@JvmField val queue: Any)
