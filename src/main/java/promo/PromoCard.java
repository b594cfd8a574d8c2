package promo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The promo that FamilyPromo.pickPromo chose, as shown by HouseAdView.
 */
public final class PromoCard {
    public String packageName;
    public String title;
    public String subtitle;
    public String tag;
    public String url;
    public Bitmap icon;

    public void openStore(Context context) {
        // url is "" when the catalog's link failed FamilyPromo's host check; the Play page of the
        // package is opened instead.
        String link = url.isEmpty() ? "https://play.google.com/store/apps/details?id=" + packageName : url;
        // url must not be null, because only "" is handled. If nothing handles VIEW for the link,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
