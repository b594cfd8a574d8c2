// Stand-in for Google Mobile Ads Next-Gen SDK internal (minified, resolved as kotlin.io.path.b_2): Bundle helpers
package kotlin.io.path;

import android.os.Bundle;

public final class b_2 {
    /** A deep copy, so later edits of the caller's bundle do not reach the request. */
    public static Bundle d(Bundle bundle) {
        return bundle.deepCopy();
    }
}
