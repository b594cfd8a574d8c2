// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified): the native ad view's helper
package ads_mobile_sdk;

import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;

import java.util.concurrent.atomic.AtomicBoolean;

public class ew1 {
    /** The native ad view. */
    public final ViewGroup b;
    /** Its inner container. */
    public final ViewGroup c;
    /** Set once the view is destroyed. */
    public final AtomicBoolean d = new AtomicBoolean();
    /** Zero-height spacer, created on first use. */
    public View e;

    public ew1(ViewGroup adView, ViewGroup container) {
        this.b = adView;
        this.c = container;
    }

    /** The registered native ad; null until one is registered. */
    public bu1 i;
    /** Click detector the ad's touches go to once its reporter has seen one. */
    public GestureDetector g;
    private final HashMap<String, View> assets = new HashMap<>();

    /** Registers the view of one asset id; null removes it. */
    public void a(View view, String assetId) {
        if (view == null) {
            assets.remove(assetId);
        } else {
            assets.put(assetId, view);
        }
    }

    public View b(String assetId) {
        return assets.get(assetId);
    }

    /** The native ad view. */
    public View c() {
        return b;
    }

    /** The inner container overlays such as the AdChoices frame go into. */
    public ViewGroup d() {
        return c;
    }

    /** Scale type for the media image; the app sets none on its media views. */
    public ImageView.ScaleType e() {
        return null;
    }
}
