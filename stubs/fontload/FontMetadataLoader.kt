// Stand-in for androidx.emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader; TaskRunnable kind 26 builds the repo
package fontload

import android.content.Context
import android.provider.FontRequest
import android.provider.FontsContract
import app.dispatch.TaskRunnable
import emoji.EmojiCallback
import java.util.concurrent.Executor

class FontMetadataLoader(val context: Context, private val request: FontRequest) {
    val lock = Any()
    var callback: EmojiCallback? = null
    var executor: Executor? = null

    fun load(cb: EmojiCallback) {
        val exec = synchronized(lock) {
            callback = cb
            // A missing executor makes this throw, whereas the emoji2 loader creates its own
            // background executor.
            checkNotNull(executor) { "No loading executor set" }
        }
        exec.execute(TaskRunnable(26, this))
    }

    fun retrieveFontInfo(): FontsContract.FontInfo {
        val result = FontsContract.fetchFonts(context, null, request)
        if (result.statusCode != FontsContract.FontFamilyResult.STATUS_OK) throw RuntimeException("fetchFonts failed (${result.statusCode})")
        return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
    }

    fun cleanUp() = synchronized(lock) {
        callback = null
        executor = null
    }
}
