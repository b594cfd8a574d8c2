// Stand-in for Gson (minified): Gson, handing on to com.google.gson.Gson
package f3

import com.google.gson.Gson
import com.google.gson.JsonParser

class n_2(private val gson: Gson = Gson()) {
    /** toJson. */
    fun g(value: Any?): String = gson.toJson(value)

    /** fromJson; a JSON object asked for as f3.t is wrapped, not mapped field by field. */
    fun b(type: Class<*>, json: String): Any? =
        if (type == t::class.java) t(JsonParser.parseString(json).asJsonObject) else gson.fromJson(json, type)
}
