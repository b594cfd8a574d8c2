// Stand-in for firebase-encoders (minified): ObjectEncoderContext
package b3;

import java.io.IOException;

public interface e_2 {
    e_2 a(c_2 field, long value) throws IOException;

    e_2 d(c_2 field, Object obj) throws IOException;
}
