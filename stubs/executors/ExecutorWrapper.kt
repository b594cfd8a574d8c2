// Stand-in for a library executor holder: an executor service and the kind of work it runs
package executors

import java.util.concurrent.ExecutorService

class ExecutorWrapper(kind: Int, executor: ExecutorService)
