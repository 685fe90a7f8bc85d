/*
 * Holds the three text options of the add_options_bottom_sheet layout, named only by position as
 * first, second and third. inflate builds the layout and hands it to bind, which finds the options
 * by id. getRoot returns the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout add_options_bottom_sheet: the entries of the map's "add" sheet.
 */
public final class PlanningPointOptionsInterface {
    private final LinearLayout rootView;

    public final TextView firstOption;

    public final TextView secondOption;

    public final TextView thirdOption;

    private PlanningPointOptionsInterface(LinearLayout rootView, TextView firstOption, TextView secondOption, TextView thirdOption) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PlanningPointOptionsInterface inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_options_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlanningPointOptionsInterface bind(View rootView) {
        // Order matters here. The three options share the TextView type, so passing them out of
        // order would still compile but swap which option each field refers to.
        return new PlanningPointOptionsInterface((LinearLayout) rootView,
                rootView.findViewById(R.id.first_option),
                rootView.findViewById(R.id.second_option),
                rootView.findViewById(R.id.third_option));
    }
}
