// Stand-in for androidx.activity.result.ActivityResultLauncher (StartActivityForResult contract)
package h;

import android.content.Intent;

public final class c_2 {
    public final k.i_2 activity;
    public final int requestCode;
    public final b_2 callback;

    public c_2(k.i_2 activity, int requestCode, b_2 callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    /** launch(input, options); the result comes back through the activity's onActivityResult. */
    public void a(Intent intent, Object options) {
        // The options are ignored here, while the AndroidX launcher passes them on with the
        // Intent.
        activity.startActivityForResult(intent, requestCode);
    }
}
