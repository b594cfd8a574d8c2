// Stand-in for firebase-encoders (minified): ValueEncoder
package b3;

import java.io.IOException;

public interface f_2 {
    void a(Object obj, Object context) throws IOException;
}
