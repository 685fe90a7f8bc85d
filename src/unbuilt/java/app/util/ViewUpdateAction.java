/*
 * Supplier that captures a title view, a container and an icon view, and on invoke returns
 * whatever MapUiUtils.updateReadMore gives for them.
 */
package app.util;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import functions.Supplier;

public final class ViewUpdateAction implements Supplier {
    public final TextView titleView;
    public final LinearLayout container;
    public final ImageView iconView;

    /**
     * Arguments are stored in order as title, container and icon.
     */
    public ViewUpdateAction(TextView textView, LinearLayout linearLayout, ImageView imageView) {
        this.titleView = textView;
        this.container = linearLayout;
        this.iconView = imageView;
    }

    @Override
    public final Object invoke() {
        return MapUiUtils.updateReadMore(titleView, container, iconView);
    }
}
