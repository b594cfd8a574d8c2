// Stand-in for androidx.emoji2 EmojiCompatInitializer.BackgroundDefaultLoader
package support

import android.content.Context

class EmojiInitializer(val context: Context)
