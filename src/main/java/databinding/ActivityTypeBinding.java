/*
 * Inflates or binds the activity type layout and exposes its hiking and bike buttons beside the
 * LinearLayout root; inflate builds the tree and then hands it to bind, which does every id
 * lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_type: the activity type buttons.
 */
public final class ActivityTypeBinding {
    private final LinearLayout rootView;

    public final Button hikingButton;

    public final Button bikeButton;

    private ActivityTypeBinding(LinearLayout rootView, Button hikingButton, Button bikeButton) {
        this.rootView = rootView;
        this.hikingButton = hikingButton;
        this.bikeButton = bikeButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens below and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTypeBinding bind(View rootView) {
        // bind also works on a tree inflated elsewhere; findViewById returns null for an id
        // missing from that tree, which leaves the matching button field null.
        return new ActivityTypeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.hiking_button),
                rootView.findViewById(R.id.bike_button));
    }
}
