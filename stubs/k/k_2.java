// Stand-in for androidx.appcompat.app.AppCompatDelegate.Api24Impl (minified): a parses language tags
package k;

import android.os.LocaleList;

public final class k_2 {
    public static LocaleList a(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }
}
