/*
 * Encodes values through JsonValueWriter and compares the JSON text it writes. The helper
 * registers a map-entry encoder for SimpleEntry, value encoders for String and Boolean, and a
 * fallback encoder. The expected output shows the writer itself turning int[] into an array,
 * byte[] into Base64 ("AQID"), an enum into its name and numbers into bare literals. Failures
 * surface as b_2 carrying the writer's message.
 */
package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import b3.b_2;
import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// firebase-encoders JSON writer: the default String/Boolean value encoders, a map-entry object encoder and a rejecting fallback.
@RunWith(RobolectricTestRunner.class)
public class JsonValueWriterTest {
    enum Mode { FAST }

    private static String encode(Object value, boolean ignoreNulls) throws Exception {
        HashMap objectEncoders = new HashMap();
        objectEncoders.put(SimpleEntry.class, new MapEntryEncoder(1));
        HashMap valueEncoders = new HashMap();
        valueEncoders.put(String.class, new ValueEncoder(0));
        valueEncoders.put(Boolean.class, new ValueEncoder(1));
        StringWriter out = new StringWriter();
        JsonValueWriter w = new JsonValueWriter(new BufferedWriter(out), objectEncoders, valueEncoders, new MapEntryEncoder(0), ignoreNulls);
        w.encodeValue(value);
        // The BufferedWriter holds output until flushed, so without this the StringWriter could
        // return partial or empty text.
        w.writer.flush();
        return out.toString();
    }

    @Test
    public void encodesNestedValuesAsJson() throws Exception {
        // Insertion order keeps the fields in the order the expected string lists them; a HashMap
        // could reorder them.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", "say \"hi\"\n");
        m.put("none", null);
        m.put("ids", new int[] {1, 2});
        m.put("raw", new byte[] {1, 2, 3});
        // The SimpleEntry goes through MapEntryEncoder(1) as a {"key","value"} object. Its list
        // mixes a Long, a Boolean, an enum and a Double.
        m.put("entry", new SimpleEntry<>("k", Arrays.asList(7L, true, Mode.FAST, 1.5)));
        assertEquals("{\"name\":\"say \\\"hi\\\"\\n\",\"none\":null,\"ids\":[1,2],\"raw\":\"AQID\","
                + "\"entry\":{\"key\":\"k\",\"value\":[7,true,\"FAST\",1.5]}}", encode(m, false));
        // ignoreNulls drops null map values and null object fields, name and all.
        m.put("entry", new SimpleEntry<>("k", null));
        assertEquals("{\"name\":\"say \\\"hi\\\"\\n\",\"ids\":[1,2],\"raw\":\"AQID\",\"entry\":{\"key\":\"k\"}}", encode(m, true));
    }

    @Test
    public void rejectsNonStringKeysAndUnknownTypes() throws Exception {
        Map<Object, Object> m = new HashMap<>();
        m.put(5, "x");
        try {
            encode(m, false);
            fail();
        } catch (b_2 e) {
            assertEquals("Only String keys are currently supported in maps, got 5 of type class java.lang.Integer instead.", e.getMessage());
        }
        try {
            // Wrapping the StringBuilder in a list shows that the lookup fails when the element is
            // reached, not only at the top level.
            encode(Arrays.asList(new StringBuilder("x")), false);
            fail();
        } catch (b_2 e) {
            assertEquals("Couldn't find encoder for type java.lang.StringBuilder", e.getMessage());
        }
    }
}
