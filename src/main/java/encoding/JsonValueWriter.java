/*
 * Writes objects as JSON through android.util.JsonWriter, choosing the form by runtime type.
 * encodeValue handles null, numbers, arrays, collections and String-keyed maps itself. Failing
 * those, it looks up a per-class encoder in encoders, written inside a JSON object, or in
 * valueEncoders, written as a bare value. After that come enum names and finally fallbackEncoder.
 * Those encoders call back into a(), b(), c() and d() to emit fields and values, so nested objects
 * recurse through encodeField and encodeValue on the same writer. Every failure leaving
 * encodeValue is rethrown unchanged and unchecked.
 */
package encoding;

import android.util.Base64;
import android.util.JsonWriter;

import b3.b_2;
import b3.c_2;
import b3.d_2;
import b3.e_2;
import b3.f_2;
import b3.g_2;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements e_2, g_2 {
    /**
     * Looked up by exact runtime class with getClass(), so a subclass does not match its parent's
     * entry.
     */
    public final HashMap encoders;
    public final MapEntryEncoder fallbackEncoder;
    /**
     * When true, a null field is skipped entirely, with no name written; when false, it is written
     * as the name followed by JSON null.
     */
    public final boolean ignoreNulls;
    /**
     * Checked by ensureOpen; the constructor sets it to true and this class never changes it.
     */
    public final boolean open;
    public final HashMap valueEncoders;
    public final JsonWriter writer;

    public JsonValueWriter(BufferedWriter bufferedWriter, HashMap encoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNulls) {
        this.open = true;
        this.writer = new JsonWriter(bufferedWriter);
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /**
     * Takes the value first and the name second, and returns this for chaining.
     */
    public final JsonValueWriter encodeField(Object obj, String str) throws IOException {
        // For a field "x" with a null value, nothing is written when ignoreNulls is set, and
        // "x":null is written otherwise.
        if (this.ignoreNulls) {
            if (obj == null) {
                return this;
            }
            ensureOpen();
            this.writer.name(str);
            return encodeValue(obj);
        }
        ensureOpen();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        encodeValue(obj);
        return this;
    }

    public final JsonValueWriter encodeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.writer;
            // Check order matters: byte[] is tested inside the array branch before the general
            // loop, so bytes become a string, and Map is handled before the per-class lookup, so a
            // HashMap never reaches encoders.
            if (obj == null) {
                jsonWriter.nullValue();
                return this;
            } else if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
                return this;
            } else if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    ensureOpen();
                    // With NO_WRAP a byte[] becomes one unbroken Base64 string, not a
                    // JSON array of numbers.
                    jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                    return this;
                }
                jsonWriter.beginArray();
                // Primitive arrays are written element by element, so int[] {1, 2} becomes [1,2];
                // elements of Number[] and Object[] recurse through encodeValue, so nested arrays
                // and maps inside them are encoded fully.
                if (obj instanceof int[]) {
                    for (int value : (int[]) obj) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof long[]) {
                    for (long value : (long[]) obj) {
                        ensureOpen();
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof double[]) {
                    for (double value : (double[]) obj) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean value : (boolean[]) obj) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        encodeValue(number);
                    }
                } else {
                    for (Object element : (Object[]) obj) {
                        encodeValue(element);
                    }
                }
                jsonWriter.endArray();
                return this;
            } else if (obj instanceof Collection) {
                jsonWriter.beginArray();
                for (Object element : (Collection) obj) {
                    encodeValue(element);
                }
                jsonWriter.endArray();
                return this;
            } else if (obj instanceof Map) {
                jsonWriter.beginObject();
                // Each entry becomes a field through encodeField, so ignoreNulls also applies to
                // map values. A non-String key fails the cast and is reported as a b_2 naming the
                // key and its class.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    try {
                        encodeField(entry.getValue(), (String) entry.getKey());
                    } catch (ClassCastException e) {
                        throw new b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", entry.getKey(), entry.getKey().getClass()), e);
                    }
                }
                jsonWriter.endObject();
                return this;
            } else {
                // encoders takes precedence over valueEncoders for the same class, and an encoder
                // found here writes fields into an object opened before it and closed after it.
                d_2 objectEncoder = (d_2) this.encoders.get(obj.getClass());
                if (objectEncoder != null) {
                    jsonWriter.beginObject();
                    objectEncoder.a(obj, this);
                    jsonWriter.endObject();
                    return this;
                }
                f_2 valueEncoder = (f_2) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.a(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    String name = ((Enum) obj).name();
                    ensureOpen();
                    jsonWriter.value(name);
                    return this;
                } else {
                    // Reached only when no registered or built-in handling applies; an object is
                    // opened and the value is passed to fallbackEncoder.
                    jsonWriter.beginObject();
                    this.fallbackEncoder.a(obj, this);
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            // The original exception, an IOException for example, reaches the caller unwrapped,
            // even though encodeValue declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public final void ensureOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override // b3.e_2
    public final e_2 a(c_2 field, long value) throws IOException {
        String str = field.a;
        ensureOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override // b3.g_2
    public final g_2 b(String str) throws IOException {
        ensureOpen();
        this.writer.value(str);
        return this;
    }

    @Override // b3.g_2
    public final g_2 c(boolean value) throws IOException {
        ensureOpen();
        this.writer.value(value);
        return this;
    }

    @Override // b3.e_2
    public final e_2 d(c_2 field, Object obj) throws IOException {
        encodeField(obj, field.a);
        return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through; the declared return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
