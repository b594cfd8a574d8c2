/*
 * Value encoder selected by kind: kind 0 writes the object as a bare JSON string through b, and
 * any other kind writes it as a boolean through c. The object must match its kind, or the cast
 * fails.
 */
package encoding;

import b3.f_2;
import b3.g_2;

import java.io.IOException;

public final class ValueEncoder implements f_2 {
    public final int kind;

    public ValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override // b3.f_2
    public final void a(Object obj, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                ((g_2) context).b((String) obj);
                return;
            default:
                ((g_2) context).c((Boolean) obj);
                return;
        }
    }
}
