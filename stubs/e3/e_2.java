// Stand-in for firebase-encoders-proto (minified): ProtobufDataEncoderContext's map entry descriptors
package e3;

import b3.c_2;

public final class e_2 {
    public static final c_2 g = new c_2("key");
    public static final c_2 h = new c_2("value");
}
