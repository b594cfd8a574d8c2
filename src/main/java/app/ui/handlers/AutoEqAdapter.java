/*
 * Supplies AutoEQ profile rows: a() reports the row count, e() inflates a card layout and wraps
 * its four child views in an AutoEqItemBinding inside an AutoEqViewHolder, and d() fills a holder
 * from the profile at a position. items is public and mutable; AutoEqSearchWatcher swaps in
 * filtered lists, and both the count and binding read whichever list is current. Each bound row
 * gets an ActionClickListener of kind 0 that reaches clickHandler through this adapter, while
 * checkHandler supplies the lock test used when drawing a row.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;
import java.util.Locale;

import np.NPFog;

import t0.Y_2;
import t0.z_2;

import app.ads.util.AutoEqItemBinding;

import app.audio.AutoEqProfile;

public final class AutoEqAdapter extends z_2
{
    public final AutoEqResultListener checkHandler;
    public final AutoEqResultListener clickHandler;
    /**
     * Replaced wholesale by AutoEqSearchWatcher, which calls adapter.a.b() right after assigning
     * it; positions given to d() index into this list.
     */
    public List items;

    public AutoEqAdapter(List items, AutoEqResultListener clickHandler, AutoEqResultListener checkHandler) {
        this.items = items;
        this.clickHandler = clickHandler;
        this.checkHandler = checkHandler;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(Y_2 holder, int position) {
        AutoEqViewHolder autoEqViewHolder = (AutoEqViewHolder) holder;
        AutoEqProfile autoEqProfile = (AutoEqProfile) this.items.get(position);
        AutoEqItemBinding binding = autoEqViewHolder.binding;
        ((TextView) binding.brandView).setText(autoEqProfile.brand.toUpperCase(Locale.ROOT));
        ((TextView) binding.modelView).setText(autoEqProfile.model);
        // Only a positive preamp adds text, and it is passed with its sign flipped: a preampDb of
        // 3.5 formats -3.5 into the appended string, while 0 or a negative value leaves details
        // unchanged.
        float preampDb = autoEqProfile.preampDb;
        String str = autoEqProfile.details;
        if (preampDb > 0.0f) {
            str = str + autoEqViewHolder.a.getContext().getString(NPFog.d(2115926284), -preampDb);
        }
        ((TextView) binding.detailView).setText(str);
        AutoEqResultListener resultListener = this.checkHandler;
        // 0 and 8 are View.VISIBLE and View.GONE, so the lock icon appears only for profiles the
        // activity reports as locked.
        int visibility = (resultListener.activity.isProfileLocked(autoEqProfile) ? 0 : 8);
        ((ImageView) binding.lockIcon).setVisibility(visibility);
        // A new listener is made on each bind and captures the profile at that moment, so a reused
        // holder always clicks through to the profile it was last bound to.
        autoEqViewHolder.a.setOnClickListener(new ActionClickListener(0, this, autoEqProfile));
    }

    @Override
    public final Y_2 e(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(NPFog.d(2114222336), viewGroup, false);
        // missingId tracks which lookup is in progress, so the exception below names the first
        // child that was not found; a null result skips the remaining lookups.
        int missingId = 2131231199;
        TextView brandView = (TextView)E0.a_2.u(inflate, 2131231199);
        if (brandView != null) {
            missingId = 2131231200;
            ImageView lockIcon = (ImageView)E0.a_2.u(inflate, 2131231200);
            if (lockIcon != null) {
                missingId = 2131231201;
                TextView modelView = (TextView)E0.a_2.u(inflate, 2131231201);
                if (modelView != null) {
                    missingId = 2131231202;
                    TextView detailView = (TextView)E0.a_2.u(inflate, 2131231202);
                    if (detailView != null) {
                        AutoEqItemBinding itemBinding = new AutoEqItemBinding((MaterialCardView)inflate, brandView, lockIcon, modelView, detailView);
                        return new AutoEqViewHolder(itemBinding);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the
        // numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
