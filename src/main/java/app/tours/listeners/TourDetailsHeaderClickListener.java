/*
 * Click listener that captures a TourDetailsActivity, four header views and a Context when it is
 * built. On each click it hands all of these, plus the clicked view, to the static
 * handleHeaderClick. The references are final, so the listener always acts on the views it was
 * created with.
 */
package app.tours.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;

public final class TourDetailsHeaderClickListener implements View.OnClickListener {
    public final TourDetailsActivity activity;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final Context context;
    public final ImageView badgeView;

    public TourDetailsHeaderClickListener(TourDetailsActivity activity, TextView titleView, ImageView iconView, TextView subtitleView, Context context, ImageView badgeView) {
        this.activity = activity;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.context = context;
        this.badgeView = badgeView;
    }

    @Override
    public final void onClick(View view) {
        // The handler receives two TextViews and two ImageViews in interleaved positions, so
        // swapping titleView with subtitleView, or iconView with badgeView, would still compile
        // but would swap their roles.
        TourDetailsActivity.handleHeaderClick(this.activity, this.titleView, this.iconView, this.subtitleView, this.context, this.badgeView, view);
    }
}
