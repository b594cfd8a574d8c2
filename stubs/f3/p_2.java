// Stand-in for Gson (minified): JsonArray, handing on to com.google.gson.JsonArray
package f3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    public final JsonArray o;

    public p_2() {
        this(new JsonArray());
    }

    public p_2(JsonArray o) {
        this.o = o;
    }

    /** The elements, each as a q_2. */
    public List<q_2> getA() {
        List<q_2> list = new ArrayList<>();
        for (JsonElement e : o) list.add(new q_2(e));
        return list;
    }

    public void add(t item) {
        o.add(item.o);
    }

    @Override
    public String toString() {
        return o.toString();
    }
}
