// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder (over android.app.AlertDialog)
package k2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {
    public final k.b_2 b_3 = new k.b_2();
    private final AlertDialog.Builder builder;

    public b_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public b_2 g(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public b_2 f(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public b_2 e(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    /** create(): the message is taken from the params, where callers write it. */
    public AlertDialog c() {
        // Only the message comes from the params, and the dialog is the framework AlertDialog, not
        // appcompat's.
        return builder.setMessage(b_3.f).create();
    }
}
