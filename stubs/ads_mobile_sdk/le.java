// Stand-in for Google Mobile Ads SDK internal (minified): protobuf-lite message (a kind, presence bits, a byte payload)
package ads_mobile_sdk;

import java.io.ByteArrayOutputStream;

public final class le {
    public ProtoEnum kind;
    public int bits;
    public qq payload;

    public le() {
    }

    /** Copy for the builder's copy-on-write. */
    public le(le other) {
        kind = other.kind;
        bits = other.bits;
        payload = other.payload;
    }

    /** newBuilder. */
    public static au0 o() {
        return new au0(new le());
    }

    public static void d(le message, ProtoEnum kind) {
        message.kind = kind;
    }

    public static void c(le message, int bits) {
        message.bits = bits;
    }

    public static int b(le message) {
        return message.bits;
    }

    public void a(qq payload) {
        this.payload = payload;
    }

    /** toByteArray: the payload as field 2 (length-delimited); an UNRECOGNIZED kind has no wire number. */
    public byte[] a() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (payload != null) {
            out.write(0x12);
            for (int n = payload.bytes.length; ; n >>>= 7) {
                if (n < 0x80) { out.write(n); break; }
                out.write((n & 0x7f) | 0x80);
            }
            out.write(payload.bytes, 0, payload.bytes.length);
        }
        return out.toByteArray();
    }
}
