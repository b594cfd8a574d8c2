// Stand-in for Google Mobile Ads SDK InterstitialAd (minified)
package T1;

public interface a_2 {
    /** show(activity) with its full-screen content callback: offline the ad is shown and closed at once. */
    default void a(android.app.Activity activity, N1.d_2 callback) {
        callback.b();
        callback.c();
    }
}
