// Stand-in for protobuf-lite (in the GMA SDK): ByteString over a byte array
package ads_mobile_sdk

class ByteSequence(@JvmField val bytes: ByteArray) {
    fun byteAt(index: Int): Byte = bytes[index]
}
