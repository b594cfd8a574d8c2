// Stand-in for the value type ValueReceiver receives (unidentified library, minified)
package values

interface ReceivedValue
