/*
 * Wraps the info_fragment layout. inflate builds the tree from the resource and optionally adds it
 * to a parent. bind then looks up the sheet, dim, backdrop and close views by id and stores them
 * in one holder of final fields. The root must be a CoordinatorLayout, or the cast in bind fails
 * with ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout info_fragment: a sheet that slides up over a dimmed backdrop.
 */
public final class InfoFragmentBinding {
    private final CoordinatorLayout rootView;

    public final CoordinatorLayout coordinatorLayout;

    public final CoordinatorLayout parentView;

    public final View bottomSheet;

    public final View dimView;

    public final View backdropView;

    public final View closeButton;

    private InfoFragmentBinding(CoordinatorLayout rootView, CoordinatorLayout parentView, View bottomSheet,
                                View dimView, View backdropView, View closeButton) {
        this.rootView = rootView;
        // coordinatorLayout is the same object as rootView, exposed under a second public name.
        this.coordinatorLayout = rootView;
        this.parentView = parentView;
        this.bottomSheet = bottomSheet;
        this.dimView = dimView;
        this.backdropView = backdropView;
        this.closeButton = closeButton;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static InfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets the root take parent's layout params without
        // being added; the next step adds it only when asked, so true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoFragmentBinding bind(View rootView) {
        return new InfoFragmentBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.parent_view),
                rootView.findViewById(R.id.bottom_sheet),
                rootView.findViewById(R.id.dim_view),
                rootView.findViewById(R.id.backdrop_view),
                rootView.findViewById(R.id.close_button));
    }
}
