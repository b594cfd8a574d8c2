// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): the loaded native ad (NativeAd)
package ads_mobile_sdk;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import kotlin.Lazy;
import kotlin.LazyKt;

public class bu1 {
    /** Headline, body, call to action and advertiser. */
    public final String d, f, g, h;
    /** Icon; null when the ad has none. */
    public final Lazy<Drawable> m;
    /** Touch/click reporter, flags and touch-signal recorder; none of them exists for an offline ad. */
    public zt1 e;
    public go r;
    public TouchRecorder s;

    public bu1(String headline, String body, String callToAction, String advertiser, Drawable icon) {
        d = headline;
        f = body;
        g = callToAction;
        h = advertiser;
        m = icon == null ? null : LazyKt.lazyOf(icon);
    }

    /** An offline ad holds no tracker, web view or media to release. */
    public void destroy() {
    }

    public interface TouchRecorder {
        void a(MotionEvent event);
    }
}
