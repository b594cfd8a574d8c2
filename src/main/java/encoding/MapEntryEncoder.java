/*
 * Object encoder selected by kind. Kind 1 writes a Map.Entry as two fields, the key under e3.e_2.g
 * and then the value under e3.e_2.h. Every other kind throws b_2 naming the value's class.
 */
package encoding;

import b3.b_2;
import b3.d_2;
import b3.e_2;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements d_2 {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override // b3.d_2
    public final void a(Object obj, Object context) throws IOException {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                e_2 encoderContext = (e_2) context;
                // Both fields go through context.d, so a null key or value follows the writer's
                // ignoreNulls rule.
                encoderContext.d(e3.e_2.g, entry.getKey());
                encoderContext.d(e3.e_2.h, entry.getValue());
                return;
            default:
                throw new b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
