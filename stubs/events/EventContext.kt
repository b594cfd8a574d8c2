// Stand-in for datatransport EventInternal
package events

interface EventContext
