// Stand-in for Gson (minified): GsonBuilder, handing on to com.google.gson.GsonBuilder
package f3

import com.google.gson.FormattingStyle
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory

class o_2 {
    private val builder = GsonBuilder()
    /** Output formatting. */
    @JvmField var k: FormattingStyle? = null
    /** Whether null fields are written. */
    @JvmField var g = false

    fun b(factory: TypeAdapterFactory): o_2 = apply { builder.registerTypeAdapterFactory(factory) }

    fun a(): n_2 {
        k?.let { builder.setFormattingStyle(it) }
        if (g) builder.serializeNulls()
        return n_2(builder.create())
    }
}
