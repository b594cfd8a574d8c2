/*
 * Click handler for the settings screen that carries its activity and a kind; the kind picks what
 * a click does.
 */
package screens;

import android.content.Intent;
import android.view.View;

import com.obdezo.volumebooster.ui.ProUpgradeActivity;
import com.obdezo.volumebooster.ui.SettingsActivity;

/**
 * Settings screen actions; kind 2 (the only one built) opens the Pro upgrade screen.
 */
public final class SettingsAction implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsAction(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A click with any kind other than 2 does nothing.
        if (kind == 2) {
            activity.startActivity(new Intent(activity, ProUpgradeActivity.class));
        }
    }
}
