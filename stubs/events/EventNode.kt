// Stand-in for GMA next-gen SDK internal: an ad request event
package events

class EventNode
