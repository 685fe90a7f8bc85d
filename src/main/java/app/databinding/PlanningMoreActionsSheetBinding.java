/*
 * Binds planning_more_actions_sheet. inflate builds the tree, and bind looks up three action views
 * by id and keeps them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout planning_more_actions_sheet: reverse the route, start again, close.
 */
public final class PlanningMoreActionsSheetBinding {
    private final LinearLayout rootView;

    /**
     * All three are typed as plain View, so any view type in the layout fits, and callers need no
     * cast to set click listeners.
     */
    public final View reverseRouteButton;

    public final View secondActionButton;

    public final View thirdActionButton;

    private PlanningMoreActionsSheetBinding(LinearLayout rootView, View reverseRouteButton, View secondActionButton, View thirdActionButton) {
        this.rootView = rootView;
        this.reverseRouteButton = reverseRouteButton;
        this.secondActionButton = secondActionButton;
        this.thirdActionButton = thirdActionButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PlanningMoreActionsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout params; it is added
        // only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.planning_more_actions_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlanningMoreActionsSheetBinding bind(View rootView) {
        return new PlanningMoreActionsSheetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.reverse_route_button),
                rootView.findViewById(R.id.second_action_button),
                rootView.findViewById(R.id.third_action_button));
    }
}
