/*
 * Holds one AutoEQ list row: it passes the binding's root card to the Y_2 constructor and keeps
 * the binding, so AutoEqAdapter.d can reach the row's text and icon views.
 */
package app.ui.handlers;

import com.google.android.material.card.MaterialCardView;

import app.ads.util.AutoEqItemBinding;

import t0.Y_2;

public final class AutoEqViewHolder extends Y_2 {
    public final AutoEqItemBinding binding;

    public AutoEqViewHolder(AutoEqItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
