/*
 * Keeps the five text entries of the more-options sheet (about, my maps, feedback, settings,
 * help), so callers reach each entry without searching the tree. inflate builds the tree from the
 * layout and passes it to bind. bind finds each entry by id and hands them to the constructor in a
 * fixed order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout more_options_bottom_sheet: the entries of the map's "more" sheet.
 */
public final class MoreOptionsBottomSheetBinding {
    private final LinearLayout rootView;

    public final TextView aboutButton;

    public final TextView myMapsButton;

    public final TextView feedbackButton;

    public final TextView settingsButton;

    public final TextView helpButton;

    private MoreOptionsBottomSheetBinding(LinearLayout rootView, TextView aboutButton, TextView myMapsButton, TextView feedbackButton, TextView settingsButton, TextView helpButton) {
        this.rootView = rootView;
        this.aboutButton = aboutButton;
        this.myMapsButton = myMapsButton;
        this.feedbackButton = feedbackButton;
        this.settingsButton = settingsButton;
        this.helpButton = helpButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MoreOptionsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only the caller's flag decides attachment; with attachToParent true the parent must not
        // be null.
        View root = inflater.inflate(R.layout.more_options_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreOptionsBottomSheetBinding bind(View rootView) {
        // The argument order must match the constructor's parameter order. All five are TextView,
        // so a swap would compile yet bind the wrong entry, for example the help field pointing at
        // the settings text.
        return new MoreOptionsBottomSheetBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.about_button),
                rootView.findViewById(R.id.my_maps_button),
                rootView.findViewById(R.id.feedback_button),
                rootView.findViewById(R.id.settings_button),
                rootView.findViewById(R.id.help_button));
    }
}
