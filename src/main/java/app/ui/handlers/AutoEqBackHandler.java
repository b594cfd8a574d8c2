/*
 * Forwards each back press it receives on the AutoEQ screen to the activity's finishWithAd, so
 * leaving that screen goes through that method.
 */
package app.ui.handlers;

import com.obdezo.volumebooster.ui.AutoEqActivity;

import f.q_2;

public final class AutoEqBackHandler extends q_2 {
    public final AutoEqActivity activity;

    public AutoEqBackHandler(AutoEqActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override // f.q_2
    public final void handleOnBackPressed() {
        this.activity.finishWithAd();
    }
}
