/*
 * Binds layout_tour_details_transport, a row with a transport type label and a toggle icon.
 * inflate builds the tree and bind fetches both children once by id.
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
 * View binding of layout layout_tour_details_transport: the transport type of a route.
 */
public final class LayoutTourDetailsTransportBinding {
    private final LinearLayout rootView;

    public final TextView transportTypeText;

    public final ImageView toggleIcon;

    private LayoutTourDetailsTransportBinding(LinearLayout rootView, TextView transportTypeText, ImageView toggleIcon) {
        this.rootView = rootView;
        this.transportTypeText = transportTypeText;
        this.toggleIcon = toggleIcon;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutTourDetailsTransportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root is added to it in the next step when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_tour_details_transport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTourDetailsTransportBinding bind(View rootView) {
        // If either id is absent, its field holds null.
        return new LayoutTourDetailsTransportBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.transport_type_text),
                rootView.findViewById(R.id.toggle_icon));
    }
}
