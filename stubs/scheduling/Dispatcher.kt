// Stand-in for datatransport DefaultScheduler (its backends, guard and logger)
package scheduling

import java.util.logging.Logger
import store.EventExecutor
import transport.TransportFactory

class Dispatcher(val backends: Map<String, TransportFactory>, val guard: EventExecutor) {
    companion object {
        val logger: Logger = Logger.getLogger("DefaultScheduler")
    }
}
