// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: applies the default night mode to its context
package appcompat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class ActivityDelegateImpl extends ActivityDelegate {
    public final Context context;

    public ActivityDelegateImpl(Context context) {
        this.context = context;
    }

    /** Puts the night bit that defaultNightMode asks for into the context's configuration; an Activity is recreated instead when allowed. */
    public void applyNightMode(boolean allowRecreation, boolean isLocalesApplied) {
        // Modes 0 and 3 follow the system here, unlike AppCompat, which uses time and battery
        // saver.
        int night = defaultNightMode == 2 ? Configuration.UI_MODE_NIGHT_YES
                : defaultNightMode == 1 ? Configuration.UI_MODE_NIGHT_NO
                : Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) return;
        if (allowRecreation && context instanceof Activity) {
            ((Activity) context).recreate();
            return;
        }
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
