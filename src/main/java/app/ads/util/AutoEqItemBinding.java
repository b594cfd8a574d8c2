package app.ads.util;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of one AutoEQ row; AutoEqAdapter looks the views up by their pinned ids.
 */
public final class AutoEqItemBinding {
    public final MaterialCardView root;
    public final TextView brandView;
    public final ImageView lockIcon;
    public final TextView modelView;
    public final TextView detailView;

    /**
     * Holds references only: the views are neither inflated nor checked for null here.
     */
    public AutoEqItemBinding(MaterialCardView root, TextView brandView, ImageView lockIcon, TextView modelView, TextView detailView) {
        this.root = root;
        this.brandView = brandView;
        this.lockIcon = lockIcon;
        this.modelView = modelView;
        this.detailView = detailView;
    }
}
