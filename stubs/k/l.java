// Stand-in for androidx.appcompat.app.AppCompatDelegate.Api33Impl (minified): the app locales of the platform LocaleManager
package k;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class l {
    public static LocaleList a(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void b(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
