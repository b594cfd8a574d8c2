// Stand-in for Gson (minified): a JSON value (JsonElement), handing on to com.google.gson.JsonElement
package f3;

import com.google.gson.JsonElement;

public final class q_2 {
    private final JsonElement e;

    public q_2(JsonElement e) {
        this.e = e;
    }

    /** getAsString; null for JSON null. */
    public String n() {
        return e.isJsonNull() ? null : e.getAsString();
    }

    public int asInt() {
        return e.getAsInt();
    }

    /** getAsBoolean. */
    public boolean b() {
        return e.getAsBoolean();
    }

    public boolean asBoolean() {
        return e.getAsBoolean();
    }
}
