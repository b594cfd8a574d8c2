// Stand-in for Okio (minified) Buffer: hands on to okio.Buffer
package O3

import java.nio.charset.Charset

class d_2(private val buffer: okio.Buffer) {
    // The head of a ring of segment views over the buffer's own byte arrays; null when empty.
    val a: o_2?
        get() {
            // New segment objects each read, unlike Okio.
            val segments = ArrayList<o_2>()
            buffer.readUnsafe().use { cursor ->
                while (cursor.next() != -1) segments.add(o_2(cursor.data!!, cursor.start, cursor.end))
            }
            segments.forEachIndexed { i, segment -> segment.f = segments[(i + 1) % segments.size] }
            return segments.firstOrNull()
        }

    fun c(pos: Long): Byte = buffer[pos]

    fun g(byteCount: Long, charset: Charset): String = buffer.readString(byteCount, charset)

    fun f(byteCount: Long) = buffer.skip(byteCount)
}
