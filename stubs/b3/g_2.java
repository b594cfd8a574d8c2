// Stand-in for firebase-encoders (minified): ValueEncoderContext
package b3;

import java.io.IOException;

public interface g_2 {
    g_2 b(String value) throws IOException;

    g_2 c(boolean value) throws IOException;
}
