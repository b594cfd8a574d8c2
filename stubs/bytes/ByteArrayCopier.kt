// Stand-in for protobuf-lite: ByteString.ByteArrayCopier
package bytes

interface ByteArrayCopier {
    fun copyFrom(bytes: ByteArray, offset: Int, length: Int): ByteArray
}
