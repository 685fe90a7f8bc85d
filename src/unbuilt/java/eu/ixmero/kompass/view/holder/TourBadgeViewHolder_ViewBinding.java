/*
 * Assigns the holder's ivBadge at construction and sets it back to null in unbind, keeping the
 * holder between the two calls.
 */
package eu.ixmero.kompass.view.holder;

import android.view.View;
import android.widget.ImageView;

import binding.ViewFinder;

import butterknife.Unbinder;

import eu.ixmero.kompass.R;

/**
 * Binds ivBadge from item_tag_view_holder. The id must exist there as an ImageView.
 */
public final class TourBadgeViewHolder_ViewBinding implements Unbinder {

    private TourBadgeViewHolder holder;

    public TourBadgeViewHolder_ViewBinding(TourBadgeViewHolder holder, View view) {

        this.holder = holder;

        holder.ivBadge = ViewFinder.findViewAsType(view, R.id.ivBadge, "field 'ivBadge'", ImageView.class);

    }

    @Override
    public void unbind() {
        TourBadgeViewHolder holder = this.holder;
        // The binding drops its own reference before clearing the field, so it no longer holds the
        // holder afterward.
        this.holder = null;
        holder.ivBadge = null;
    }
}
