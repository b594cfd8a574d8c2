// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): a timing/event reporter
package ads_mobile_sdk;

public interface qm1 {
    void a(int code, long elapsedMs, Throwable error, Object extra);
}
