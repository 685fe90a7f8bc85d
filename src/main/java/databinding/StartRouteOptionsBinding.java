/*
 * Binds the start route choice: two option views and a cancel view under a LinearLayout root,
 * found once by bind after inflate creates the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout start_route_options: the two ways to start a route, and cancel.
 */
public final class StartRouteOptionsBinding {
    private final LinearLayout rootView;

    /**
     * All three are plain View, so any view kind with these ids fits.
     */
    public final View firstOptionButton;

    public final View secondOptionButton;

    public final View cancelButton;

    private StartRouteOptionsBinding(LinearLayout rootView, View firstOptionButton, View secondOptionButton, View cancelButton) {
        this.rootView = rootView;
        this.firstOptionButton = firstOptionButton;
        this.secondOptionButton = secondOptionButton;
        this.cancelButton = cancelButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only a three-argument inflate exists. The inflater never attaches, and a true attachToParent
     * needs a non-null parent.
     */
    public static StartRouteOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.start_route_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Missing ids give null fields here instead of an error.
     */
    public static StartRouteOptionsBinding bind(View rootView) {
        return new StartRouteOptionsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.first_option_button),
                rootView.findViewById(R.id.second_option_button),
                rootView.findViewById(R.id.cancel_button));
    }
}
