// Stand-in for androidx.emoji2 MetadataListReader
package buffers

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer

object MetadataReader {
    /** The font's 'meta' table, where the emoji metadata lives (OpenType table directory lookup). */
    fun read(font: MappedByteBuffer): ByteBuffer {
        val tables = font.getShort(4).toInt() and 0xffff
        for (i in 0 until tables) {
            val record = 12 + 16 * i
            if (font.getInt(record) == 0x6d657461) {
                val table = font.duplicate()
                val offset = font.getInt(record + 8)
                table.position(offset)
                table.limit(offset + font.getInt(record + 12))
                // Returns the whole 'meta' table, unlike MetadataListReader, which goes on to its
                // emoji entry.
                return table.slice()
            }
        }
        throw IOException("Cannot read metadata.")
    }
}
