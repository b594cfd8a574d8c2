// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): an exception carrying an error code
package ads_mobile_sdk;

public class wo3 extends Exception {
    public final int a;

    public wo3(int code, Throwable cause) {
        super("Error code " + code, cause);
        this.a = code;
    }
}
