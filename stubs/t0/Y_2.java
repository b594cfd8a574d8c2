// Stand-in for androidx.recyclerview RecyclerView.ViewHolder
package t0;

import android.view.View;

public abstract class Y_2 {
    public final View a;

    /**
     * Accepts a null itemView, unlike RecyclerView, which throws.
     */
    public Y_2(View itemView) {
        this.a = itemView;
    }
}
