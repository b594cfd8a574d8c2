// Stand-in for play-services-tasks: TaskCompletionSource (the source an IPC callback completes)
package tasks

class TaskSource
