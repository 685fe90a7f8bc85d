/*
 * Supplier that holds three views instead of an activity. Each invoke() passes the TextView, the
 * LinearLayout and the ImageView to the static TourDetailsActivity.supplyInfo and returns its
 * result unchanged. The views used are always the ones fixed at construction.
 */
package app.tours.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;
import functions.Supplier;

public final class TourDetailsInfoSupplier implements Supplier {
    public final TextView textView;
    public final LinearLayout layout;
    public final ImageView imageView;

    public TourDetailsInfoSupplier(TextView textView, LinearLayout layout, ImageView imageView) {
        this.textView = textView;
        this.layout = layout;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        return TourDetailsActivity.supplyInfo(this.textView, this.layout, this.imageView);
    }
}
