// Stand-in for androidx.emoji2 DefaultEmojiCompatConfig (finds the system emoji font provider)
package fontlookup

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.provider.FontRequest
import fontload.FontMetadataLoader

object FontLoader {
    /** The config found; provider is its metadata loader. */
    class Config(val provider: FontMetadataLoader)

    // A system app's provider that answers LOAD_EMOJI_FONT serves the emoji font; none means no config.
    fun findFontRequest(context: Context): Config? {
        val provider = context.packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            .map { it.providerInfo }
            .firstOrNull { it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0 } ?: return null
        /**
         * Unlike emoji2, which passes the provider's signing certificates, this request has none.
         */
        return Config(FontMetadataLoader(context, FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font")))
    }
}
