// Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoaderCallback
package emoji

import common.EmojiMetadataRepo

interface EmojiCallback {
    fun onLoaded(repo: EmojiMetadataRepo)

    fun onFailed(error: Throwable)
}
