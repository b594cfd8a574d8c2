// Stand-in for GMA next-gen SDK internal (minified): typed JSON field reads with defaults
package ads_mobile_sdk

import com.google.gson.JsonElement
import f3.p_2
import f3.t

object d62 {
    private fun field(json: t, key: String): JsonElement? = json.o.get(key)?.takeUnless { it.isJsonNull }

    @JvmStatic fun a(json: t, key: String, default: Int): Int = field(json, key)?.asInt ?: default

    @JvmStatic fun a(json: t, key: String, default: Boolean): Boolean = field(json, key)?.asBoolean ?: default

    @JvmStatic fun a(json: t, key: String, default: String): String = field(json, key)?.asString ?: default

    @JvmStatic fun a(json: t, key: String, default: t?): t? = field(json, key)?.takeIf { it.isJsonObject }?.let { t(it.asJsonObject) } ?: default

    @JvmStatic fun e(json: t, key: String): p_2? = field(json, key)?.takeIf { it.isJsonArray }?.let { p_2(it.asJsonArray) }
}
