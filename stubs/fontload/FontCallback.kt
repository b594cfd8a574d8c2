// Stand-in for androidx.emoji2 BackgroundDefaultLoader's callback: forwards the load, then shuts its executor down
package fontload

import common.EmojiMetadataRepo
import emoji.EmojiCallback
import java.util.concurrent.ThreadPoolExecutor

class FontCallback(private val callback: EmojiCallback, private val executor: ThreadPoolExecutor) : EmojiCallback {
    override fun onLoaded(repo: EmojiMetadataRepo) = try { callback.onLoaded(repo) } finally { executor.shutdown() }

    override fun onFailed(error: Throwable) = try { callback.onFailed(error) } finally { executor.shutdown() }
}
