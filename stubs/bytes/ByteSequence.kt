// Stand-in for Okio: ByteString (bytes with a cached UTF-8 form)
package bytes

class ByteSequence(bytes: ByteArray) {
    @JvmField var utf8: String? = null
}
