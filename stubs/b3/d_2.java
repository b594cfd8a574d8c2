// Stand-in for firebase-encoders (minified): ObjectEncoder
package b3;

import java.io.IOException;

public interface d_2 {
    void a(Object obj, Object context) throws IOException;
}
