// Stand-in for Gson (minified): JsonObject, handing on to com.google.gson.JsonObject
package f3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class t {
    public final JsonObject o;

    public t() {
        this(new JsonObject());
    }

    public t(JsonObject o) {
        this.o = o;
    }

    /** The members, live. */
    public Map<String, JsonElement> getA() {
        return o.asMap();
    }

    /** get(key); null when the key is absent. */
    public q_2 x(String key) {
        JsonElement e = o.get(key);
        return e == null ? null : new q_2(e);
    }

    public q_2 element(String key) {
        return x(key);
    }

    /** getAsJsonObject(key). */
    public t z(String key) {
        return getObject(key);
    }

    public t getObject(String key) {
        JsonObject child = o.getAsJsonObject(key);
        return child == null ? null : new t(child);
    }

    public void t(String key, long value) {
        o.addProperty(key, value);
    }

    public void addString(String key, String value) {
        o.addProperty(key, value);
    }

    public void addNumber(String key, int value) {
        o.addProperty(key, value);
    }

    @Override
    public String toString() {
        return o.toString();
    }
}
