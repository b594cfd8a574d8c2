// Stand-in for androidx.core.view ViewCompat (its lazily created view-animator map, null until used)
package view;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static WeakHashMap animatorMap;
}
