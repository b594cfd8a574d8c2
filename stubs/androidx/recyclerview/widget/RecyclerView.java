// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical scrolling list of every row of its adapter
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import t0.Y_2;
import t0.z_2;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setAdapter(final z_2 adapter) {
        adapter.a.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showRows(adapter);
            }
        });
        showRows(adapter);
    }

    /** Rebuilds every row: the lists shown here are short, so nothing is recycled. */
    private void showRows(z_2 adapter) {
        rows.removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            // Always view type 0 here; RecyclerView asks the adapter for each row's type.
            Y_2 holder = adapter.e(rows, 0);
            adapter.d(holder, i);
            rows.addView(holder.a);
        }
    }
}
