// Stand-in for androidx.recyclerview RecyclerView.AdapterDataObservable
package t0;

import android.database.DataSetObservable;

public final class a_2 extends DataSetObservable {
    /** notifyChanged() */
    public void b() {
        notifyChanged();
    }
}
