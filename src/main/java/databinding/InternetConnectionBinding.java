/*
 * Inflates or binds the offline notice layout; it has no child fields, and its single view field
 * is the LinearLayout root itself, reachable through either getRoot or internetConnectionLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout internet_connection: the notice that the device is offline.
 */
public final class InternetConnectionBinding {
    private final LinearLayout rootView;

    /** The notice itself, the layout's root. */
    public final LinearLayout internetConnectionLayout;


    private InternetConnectionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.internetConnectionLayout = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static InternetConnectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InternetConnectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.internet_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InternetConnectionBinding bind(View rootView) {
        // No ids are looked up, so any tree whose root is a LinearLayout is accepted; any other
        // root throws ClassCastException.
        return new InternetConnectionBinding((LinearLayout) rootView);
    }
}
