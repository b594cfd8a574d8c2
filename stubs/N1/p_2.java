// Stand-in for Google Mobile Ads SDK FullScreenContentError (minified): b is the message
package N1;

public final class p_2 {
    public final String b;

    public p_2(o_2 code, String message, Throwable cause) {
        this.b = message;
    }
}
