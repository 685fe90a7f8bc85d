/*
 * Binds layout_route_summary. inflate builds the tree, and bind looks up the transport icon, the
 * distance and duration texts and the clear and navigate controls once by id, storing them in
 * final fields.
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
 * View binding of layout layout_route_summary: the distance and time of a computed route.
 */
public final class LayoutRouteSummaryBinding {
    private final LinearLayout rootView;

    public final ImageView transportIcon;

    /**
     * distanceText and durationText are filled by callers; this holder sets no text itself.
     */
    public final TextView distanceText;

    public final TextView durationText;

    public final View clearRouteButton;

    public final View navigateButton;

    private LayoutRouteSummaryBinding(LinearLayout rootView, ImageView transportIcon, TextView distanceText, TextView durationText, View clearRouteButton, View navigateButton) {
        this.rootView = rootView;
        this.transportIcon = transportIcon;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.clearRouteButton = clearRouteButton;
        this.navigateButton = navigateButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutRouteSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's layout params; it is
        // added only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_route_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRouteSummaryBinding bind(View rootView) {
        // The cast requires a LinearLayout root; ids absent from the layout give null fields.
        return new LayoutRouteSummaryBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.transport_icon),
                rootView.findViewById(R.id.distance_text),
                rootView.findViewById(R.id.duration_text),
                rootView.findViewById(R.id.clear_route_button),
                rootView.findViewById(R.id.navigate_button));
    }
}
