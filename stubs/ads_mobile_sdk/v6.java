// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): holder of a qm1 reporter
package ads_mobile_sdk;

public class v6 {
    /** The reporter (a qm1). */
    public final Object a;

    public v6(Object reporter) {
        this.a = reporter;
    }

    /** Reports a failure with its code and elapsed time. */
    public void a(int code, long elapsedMs, Throwable error) {
        ((qm1) a).a(code, elapsedMs, error, null);
    }
}
