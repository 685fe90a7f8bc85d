/*
 * Binds planning_point_options_sheet. inflate builds the tree, and bind stores the title text and
 * the edit, move and remove option views found by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout planning_point_options_sheet: a planned point's title and its options.
 */
public final class PlanningPointOptionsSheetBinding {
    private final LinearLayout rootView;

    /**
     * Only titleText is a TextView; the three options are plain Views, so they accept listeners
     * and visibility changes without a cast.
     */
    public final TextView titleText;

    public final View editOptionButton;

    public final View moveOptionButton;

    public final View removePointOption;

    private PlanningPointOptionsSheetBinding(LinearLayout rootView, TextView titleText, View editOptionButton, View moveOptionButton, View removePointOption) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.editOptionButton = editOptionButton;
        this.moveOptionButton = moveOptionButton;
        this.removePointOption = removePointOption;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PlanningPointOptionsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root is added in the next step when
        // attachToParent is true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.planning_point_options_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlanningPointOptionsSheetBinding bind(View rootView) {
        // The cast requires the layout's root to be a LinearLayout.
        return new PlanningPointOptionsSheetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.edit_option_button),
                rootView.findViewById(R.id.move_option_button),
                rootView.findViewById(R.id.remove_point_option));
    }
}
