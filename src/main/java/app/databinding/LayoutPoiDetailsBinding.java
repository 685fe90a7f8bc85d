/*
 * Binds layout_poi_details into a holder of its close image, title, image view and the directions
 * and save controls. inflate creates the tree and bind does one id lookup per view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout layout_poi_details: the card of a chosen point of interest.
 */
public final class LayoutPoiDetailsBinding {
    private final LinearLayout rootView;

    /**
     * closeButton is typed as ImageView, so callers can change its image, but for clicks they get
     * only the generic View behavior.
     */
    public final ImageView closeButton;

    public final TextView titleText;

    public final ImageView poiImageView;

    public final View directionsButton;

    public final View saveButton;

    private LayoutPoiDetailsBinding(LinearLayout rootView, ImageView closeButton, TextView titleText, ImageView poiImageView, View directionsButton, View saveButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.poiImageView = poiImageView;
        this.directionsButton = directionsButton;
        this.saveButton = saveButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutPoiDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout params; the root is
        // added only when attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_poi_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPoiDetailsBinding bind(View rootView) {
        return new LayoutPoiDetailsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.close_button),
                rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.poi_image_view),
                rootView.findViewById(R.id.directions_button),
                rootView.findViewById(R.id.save_button));
    }
}
