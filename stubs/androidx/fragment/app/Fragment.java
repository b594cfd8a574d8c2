// Stand-in for androidx.fragment Fragment (its enter-transition shared-element callback)
package androidx.fragment.app;

import android.app.SharedElementCallback;

public class Fragment {
    private SharedElementCallback enterTransitionCallback;

    public SharedElementCallback getEnterTransitionCallback() {
        // Always null here because nothing sets it, unlike Fragment.setEnterSharedElementCallback.
        return enterTransitionCallback;
    }
}
