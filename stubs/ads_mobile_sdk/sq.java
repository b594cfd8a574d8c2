// Stand-in for Google Mobile Ads SDK internal (minified): protobuf-lite ByteString factory
package ads_mobile_sdk;

import java.util.Arrays;

public final class sq {
    /** ByteString.copyFrom(bytes, offset, size). */
    public static qq a(byte[] bytes, int offset, int size) {
        // A range past the end is zero-padded here; protobuf's copyFrom throws instead.
        return new qq(Arrays.copyOfRange(bytes, offset, offset + size));
    }
}
