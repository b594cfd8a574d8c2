// Stand-in for datatransport TransportContext (the event's backend)
package events

interface EventRecord {
    val backendName: String
}
