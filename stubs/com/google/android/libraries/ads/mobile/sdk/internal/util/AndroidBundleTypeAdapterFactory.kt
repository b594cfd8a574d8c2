// Stand-in for Google Mobile Ads Next-Gen SDK internal AndroidBundleTypeAdapterFactory: writes a Bundle as a JSON object (toString only)
package com.google.android.libraries.ads.mobile.sdk.internal.util

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class AndroidBundleTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        if (!Bundle::class.java.isAssignableFrom(type.rawType)) null
        else object : TypeAdapter<Bundle>() {
            override fun write(out: JsonWriter, value: Bundle?) {
                if (value == null) { out.nullValue(); return }
                out.beginObject()
                for (key in value.keySet()) out.name(key).value(value.get(key)?.toString())
                out.endObject()
            }

            override fun read(reader: JsonReader): Bundle = throw UnsupportedOperationException("Bundles are only written")
        } as TypeAdapter<T>
}
