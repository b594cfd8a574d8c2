// Stand-in for Cronet JavaUrlRequest's serializing executor; TaskRunnable kind 5 is its drain loop
package cronet

import app.dispatch.TaskRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialExecutor(val executor: Executor) {
    val queue = ArrayDeque<Runnable>()
    var running = false
    val drainTask: Runnable = TaskRunnable(5, this)
}
