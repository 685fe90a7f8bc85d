/*
 * Inflates the context layout and keeps only its FrameLayout root, exposing no child views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout context: an empty row.
 */
public final class ContextBinding {
    private final FrameLayout rootView;

    private ContextBinding(View root) {
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        rootView = (FrameLayout) root;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.context, parent, false);
        // A null parent is tolerated even when attachToParent is true: the root is then returned
        // unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ContextBinding(root);
    }
}
