// Stand-in for firebase-encoders (minified): EncodingException, unchecked
package b3;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
