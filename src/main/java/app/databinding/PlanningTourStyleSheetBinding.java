/*
 * Binds planning_tour_style_sheet, whose one bound child is a TourPlanningStyleTypeBottomSheet
 * view. inflate builds the tree and bind finds that child by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.view.views.TourPlanningStyleTypeBottomSheet;

/**
 * View binding of layout planning_tour_style_sheet: the planned tour's activity and routing style.
 */
public final class PlanningTourStyleSheetBinding {
    private final LinearLayout rootView;

    /**
     * findViewById is generic, so the found view takes its type from the constructor parameter; a
     * different view type under that id fails with ClassCastException when bind runs.
     */
    public final TourPlanningStyleTypeBottomSheet styleTypeSheet;

    private PlanningTourStyleSheetBinding(LinearLayout rootView, TourPlanningStyleTypeBottomSheet styleTypeSheet) {
        this.rootView = rootView;
        this.styleTypeSheet = styleTypeSheet;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PlanningTourStyleSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout params; it is added
        // only when asked.
        View root = inflater.inflate(R.layout.planning_tour_style_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlanningTourStyleSheetBinding bind(View rootView) {
        return new PlanningTourStyleSheetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.style_type_sheet));
    }
}
