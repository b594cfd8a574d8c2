/*
 * Runnable that toggles the ad container in the host activity's view binding; since it touches a
 * view, it has to run on the thread that owns the view hierarchy.
 */
package ads;

import android.view.View;

import app.ui.handlers.BannerHost;

/**
 * Kind 0 shows the host's banner area, any other kind hides it.
 */
public final class BannerVisibilityTask
        implements Runnable {

    public final BannerHost holder;
    public final int kind;

    public BannerVisibilityTask(BannerHost holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0: {
                holder.activity.binding.adContainer.setVisibility(View.VISIBLE);
                break;
            }

            default: {
                // GONE, unlike INVISIBLE, also frees the container's layout space.
                holder.activity.binding.adContainer.setVisibility(View.GONE);
                break;
            }
        }
    }
}
