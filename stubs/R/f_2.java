// Stand-in for androidx.core.os.LocaleListPlatformWrapper (minified): a is the platform LocaleList
package R;

import android.os.LocaleList;

public final class f_2 {
    public final LocaleList a;

    public f_2(LocaleList a) {
        this.a = a;
    }
}
