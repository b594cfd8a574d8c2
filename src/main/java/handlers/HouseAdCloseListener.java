package handlers;

import android.view.View;

import app.dispatch.TaskRunnable;

/**
 * Close control of a HouseAdView: a click runs TaskRunnable kind 8 on this holder.
 */
public final class HouseAdCloseListener implements View.OnClickListener {
    public final View view;

    public HouseAdCloseListener(View view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Runs inline on the click's thread, not posted. Kind 8 reads view from this holder.
        new TaskRunnable(8, this).run();
    }
}
