// Stand-in for protobuf-lite: byte access strategy of ByteString (byte at, slice)
package bytes

import ads_mobile_sdk.ByteSequence

interface ByteAccess {
    fun byteAt(sequence: ByteSequence, index: Int): Byte
    fun slice(sequence: ByteSequence, start: Int, end: Int): ByteSequence
}
