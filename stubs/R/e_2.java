// Stand-in for androidx.core.os.LocaleListCompat (minified): a wraps the platform list, b is the empty list
package R;

import android.os.LocaleList;

public final class e_2 {
    public static final e_2 b = new e_2(new f_2(LocaleList.getEmptyLocaleList()));
    public final f_2 a;

    public e_2(f_2 a) {
        this.a = a;
    }
}
