/*
 * Wraps layout tour_navigation_sheet and exposes its root and the TourNavigationBottomSheet view
 * found under id sheet. Only the three-argument inflate exists, and it defers to bind, which can
 * also wrap a root inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.view.views.TourNavigationBottomSheet;

/**
 * View binding of layout tour_navigation_sheet: the sheet with the ways to be led to a point.
 */
public final class TourNavigationSheetBinding {
    private final LinearLayout rootView;

    public final TourNavigationBottomSheet sheet;

    private TourNavigationSheetBinding(LinearLayout rootView, TourNavigationBottomSheet sheet) {
        this.rootView = rootView;
        this.sheet = sheet;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TourNavigationSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only derives layout params from parent; addView
        // then attaches the view, which requires a non-null parent.
        View root = inflater.inflate(R.layout.tour_navigation_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TourNavigationSheetBinding bind(View rootView) {
        return new TourNavigationSheetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.sheet));
    }
}
