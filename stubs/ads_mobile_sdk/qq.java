// Stand-in for Google Mobile Ads SDK internal (minified): protobuf-lite ByteString (immutable bytes)
package ads_mobile_sdk;

public class qq {
    public final byte[] bytes;

    public qq(byte[] bytes) {
        // Keeps the caller's array uncopied, so later writes show through; protobuf's ByteString
        // is immutable.
        this.bytes = bytes;
    }
}
