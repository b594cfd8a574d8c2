// Stand-in for Gson (minified): FormattingStyle constants, handing on to com.google.gson.FormattingStyle
package f3

import com.google.gson.FormattingStyle

object i_2 {
    @JvmField val e: FormattingStyle = FormattingStyle.PRETTY
}
