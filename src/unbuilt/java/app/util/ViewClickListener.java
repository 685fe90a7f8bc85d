/*
 * Click listener that holds title, icon, description and arrow views plus a context, and on each
 * click passes them with the clicked view to MapUiUtils.toggleDescription.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewClickListener implements View.OnClickListener {
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView descriptionView;
    public final Context context;
    public final ImageView arrowView;

    /**
     * Parameters map in order to title, icon, description, context and arrow; swapping the two
     * TextViews or the two ImageViews still compiles but changes which view fills each role.
     */
    public ViewClickListener(TextView textView, ImageView imageView, TextView textView2, Context context, ImageView imageView2) {
        this.titleView = textView;
        this.iconView = imageView;
        this.descriptionView = textView2;
        this.context = context;
        this.arrowView = imageView2;
    }

    @Override
    public final void onClick(View view) {
        MapUiUtils.toggleDescription(titleView, iconView, descriptionView, context, arrowView, view);
    }
}
