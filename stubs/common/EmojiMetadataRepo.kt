// Stand-in for androidx.emoji2 MetadataRepo
package common

import android.graphics.Typeface
import java.nio.ByteBuffer

class EmojiMetadataRepo(typeface: Typeface, metadata: ByteBuffer)
