/*
 * Inflates layout scroll_dialog and keeps its root and close button, so callers can use getRoot as
 * the dialog's content and set the button's click listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout scroll_dialog: how the filter is used.
 */
public final class ScrollDialogBinding {
    private final LinearLayout rootView;
    public final Button closeButton;

    private ScrollDialogBinding(View root) {
        rootView = (LinearLayout) root;
        closeButton = root.findViewById(R.id.closeButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ScrollDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching
        // happens below, and a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.scroll_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ScrollDialogBinding(root);
    }
}
