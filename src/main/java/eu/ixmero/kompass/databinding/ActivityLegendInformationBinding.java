/*
 * Wraps the inflated legend layout and its one image view.
 */
package eu.ixmero.kompass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_legend_information: the legend of a map style.
 */
public final class ActivityLegendInformationBinding {
    private final LinearLayout rootView;

    public final ImageView legendImage;

    private ActivityLegendInformationBinding(LinearLayout rootView, ImageView legendImage) {
        this.rootView = rootView;
        this.legendImage = legendImage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLegendInformationBinding inflate(LayoutInflater inflater) {
        // It is inflated without a parent, so the root's layout_ attributes are not applied and
        // the view is not attached.
        return bind(inflater.inflate(R.layout.activity_legend_information, null, false));
    }

    public static ActivityLegendInformationBinding bind(View rootView) {
        // The root must be a LinearLayout, and a missing legend_image id leaves the field null.
        return new ActivityLegendInformationBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.legend_image));
    }
}
