/*
 * Inflates or wraps the add_options_sheet layout and keeps typed references to its root and its
 * one custom sheet view; both inflate paths end in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.view.views.AddOptionsBottomSheet;

/**
 * View binding of layout add_options_sheet: the map's "add" sheet.
 */
public final class AddOptionsSheetBinding {
    private final LinearLayout rootView;

    public final AddOptionsBottomSheet addOptionsSheet;

    private AddOptionsSheetBinding(LinearLayout rootView, AddOptionsBottomSheet addOptionsSheet) {
        this.rootView = rootView;
        this.addOptionsSheet = addOptionsSheet;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddOptionsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from the parent;
        // attaching, if asked, is done by hand next.
        View root = inflater.inflate(R.layout.add_options_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddOptionsSheetBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a LinearLayout; a missing id
        // leaves addOptionsSheet null.
        return new AddOptionsSheetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.add_options_sheet_view));
    }
}
