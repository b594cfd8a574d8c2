// Stand-in for datatransport TransportBackend
package transport

import events.EventContext

interface TransportFactory {
    fun decorate(context: EventContext): EventContext
}
