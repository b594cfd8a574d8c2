// Stand-in for androidx.core TypefaceCompatUtil.mmap
package fontfiles

import android.content.Context
import android.net.Uri
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel

object FontFiles {
    /** Maps the font file behind [uri] read-only; null when it cannot be opened. */
    fun mmap(context: Context, uri: Uri): MappedByteBuffer? = try {
        context.contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use { it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.channel.size()) }
        }
    } catch (e: IOException) {
        null
    }
}
