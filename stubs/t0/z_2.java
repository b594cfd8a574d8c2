// Stand-in for androidx.recyclerview RecyclerView.Adapter
package t0;

import android.view.ViewGroup;

public abstract class z_2 {
    public final a_2 a = new a_2();

    /** getItemCount() */
    public abstract int a();

    /** onBindViewHolder(holder, position) */
    public abstract void d(Y_2 holder, int position);

    /** onCreateViewHolder(parent, viewType) */
    public abstract Y_2 e(ViewGroup parent, int viewType);
}
