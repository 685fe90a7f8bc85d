/*
 * Binds layout_locate_share_buttons. inflate builds the tree and optionally attaches it, and bind
 * fetches the floating action button and two plain views by id into final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import eu.ixmero.kompass.R;

/**
 * View binding of layout layout_locate_share_buttons: the map's layer button and the space kept for the bottom navigation.
 */
public final class LayoutLocateShareButtonsBinding {
    private final LinearLayout rootView;

    public final FloatingActionButton fbnShowMapLayer;

    /**
     * bottomNavigationSpace and bottomInset are plain Views, so callers can change only generic
     * properties such as size or visibility on them without a cast.
     */
    public final View bottomNavigationSpace;

    public final View bottomInset;

    private LayoutLocateShareButtonsBinding(LinearLayout rootView, FloatingActionButton fbnShowMapLayer, View bottomNavigationSpace, View bottomInset) {
        this.rootView = rootView;
        this.fbnShowMapLayer = fbnShowMapLayer;
        this.bottomNavigationSpace = bottomNavigationSpace;
        this.bottomInset = bottomInset;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutLocateShareButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is added to it in the next step, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_locate_share_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLocateShareButtonsBinding bind(View rootView) {
        // A missing id leaves its field null.
        return new LayoutLocateShareButtonsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.fbn_show_map_layer),
                rootView.findViewById(R.id.bottom_navigation_space),
                rootView.findViewById(R.id.bottom_inset));
    }
}
