// Stand-in for an unidentified library callback (minified) that receives one value
package work

import values.ReceivedValue

interface ValueReceiver {
    fun receive(value: ReceivedValue)
}
