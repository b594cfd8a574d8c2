package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import app.audio.AutoEqProfile;

import com.obdezo.volumebooster.ui.AutoEqActivity;
import com.obdezo.volumebooster.ui.UnlockActivity;

/**
 * kind 2 (the only kind built, by ActionClickListener): owner is an AutoEqActivity and argument
 * the locked AutoEqProfile. The profile waits in selectedProfile while UnlockActivity earns the
 * AutoEQ pass; AutoEqResultListener applies it when the result comes back.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DialogClickListener(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Neither kind nor which is checked: any button of the dialog starts the unlock flow.
        AutoEqActivity activity = (AutoEqActivity) this.owner;
        // Set before launching, because the result listener reads it when UnlockActivity returns.
        activity.selectedProfile = (AutoEqProfile) this.argument;
        // The source extra marks the request as coming from the AutoEQ screen.
        Intent intent = new Intent(activity, UnlockActivity.class).putExtra(UnlockActivity.EXTRA_SOURCE, "autoeq");
        activity.unlockLauncher.a(intent, null);
    }
}
