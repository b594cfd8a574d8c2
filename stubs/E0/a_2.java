// Stand-in for androidx.viewbinding ViewBindings
package E0;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    /** findChildViewById: the first child subtree of root holding the id. */
    public static View u(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
