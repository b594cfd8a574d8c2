package screens;

import android.view.View;

import com.obdezo.volumebooster.ui.ProUpgradeActivity;

/**
 * Runs on the UI thread (TaskRunnable kind 17). kind 1, the only one posted, shows or hides the
 * loading view.
 */
public final class UiTask implements Runnable {
    public final ProUpgradeActivity activity;
    public final boolean visible;
    public final int kind;

    public UiTask(ProUpgradeActivity activity, boolean visible, int kind) {
        this.activity = activity;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The task can run after the screen is destroyed. The check keeps it off a dead view
        // hierarchy.
        if (kind == 1 && !activity.isDestroyed()) {
            activity.binding.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
