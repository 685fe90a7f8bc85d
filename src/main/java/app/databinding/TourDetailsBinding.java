/*
 * Inflates layout tour_details and holds its root and close button, both looked up once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout tour_details: where tours are searched.
 */
public final class TourDetailsBinding {
    private final LinearLayout rootView;
    public final Button closeButton;

    private TourDetailsBinding(View root) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout;
        // findViewById leaves closeButton null when the id is absent.
        rootView = (LinearLayout) root;
        closeButton = root.findViewById(R.id.closeButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are dropped and nothing is attached.
     */
    public static TourDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TourDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tour_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TourDetailsBinding(root);
    }
}
