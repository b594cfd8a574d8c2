// Stand-in for androidx.core TypefaceCompat (its platform implementation)
package typefaces

import android.content.Context
import android.graphics.Typeface
import android.provider.FontsContract

object TypefaceCompatHolder {
    val impl = Impl()

    class Impl {
        // The style is the one the font files carry; the platform builds the typeface.
        fun createFromFontInfo(context: Context, fonts: Array<FontsContract.FontInfo>, style: Int): Typeface? =
            FontsContract.buildTypeface(context, null, fonts)
    }
}
