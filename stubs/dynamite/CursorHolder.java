// Stand-in for play-services-basement: DynamiteModule's per-thread cached version cursor
package dynamite;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
