/*
 * Routes view clicks by kind: kind 0 handles a tap on an AutoEQ list row, and every other kind
 * opens the store's subscription page from the settings screen. owner and argument are untyped and
 * are cast inside onClick according to kind. A caller must pair them: an AutoEqAdapter with an
 * AutoEqProfile for kind 0, or a SettingsActivity with a SKU string otherwise. A mismatch fails
 * with ClassCastException only when the view is clicked, not when the listener is built.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui.handlers.DialogClickListener;

import com.obdezo.volumebooster.ui.AutoEqActivity;
import com.obdezo.volumebooster.ui.SettingsActivity;

import app.audio.AutoEqProfile;

import np.NPFog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 is the row case and any other value falls through to the
     * subscription case.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ActionClickListener(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object arg = this.argument;
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                AutoEqAdapter adapter = (AutoEqAdapter) target;
                AutoEqResultListener clickHandler = adapter.clickHandler;
                AutoEqActivity autoEqActivity = clickHandler.activity;
                AutoEqProfile profile = (AutoEqProfile) arg;
                // A locked profile is not applied here; a dialog instead offers one button wired
                // to a DialogClickListener of kind 2 carrying the same profile, and a second
                // button with no listener. Only unlocked profiles reach applyProfile directly.
                if (autoEqActivity.isProfileLocked(profile)) {
                    k2.b_2 dialogBuilder = new k2.b_2(autoEqActivity);
                    dialogBuilder.g(2131820591);
                    String string = autoEqActivity.getString(NPFog.d(2115926290), profile.displayName());
                    k.b_2 alertParams = (k.b_2) dialogBuilder.b_3;
                    alertParams.f = string;
                    dialogBuilder.f(2131820589, new DialogClickListener(2, autoEqActivity, profile));
                    dialogBuilder.e(2131820572, null);
                    dialogBuilder.c().show();
                    return;
                }
                autoEqActivity.applyProfile(profile);
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // The SKU held in argument and this app's own package name are passed as query
                // parameters of a view intent.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + ((String) arg) + "&package=" + settingsActivity.getPackageName()));
                try {
                    settingsActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(settingsActivity, 2131820898, 0).show();
                    return;
                }
        }
    }
}
