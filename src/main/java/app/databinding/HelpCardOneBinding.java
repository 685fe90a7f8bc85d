/*
 * Inflates or wraps help_card_one and keeps its root and the Button with id swipe_next_button; no
 * listener or text is set here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout help_card_one: one card of the Pro screen's pages.
 */
public final class HelpCardOneBinding {
    private final LinearLayout rootView;

    public final Button swipeNextButton;

    private HelpCardOneBinding(LinearLayout rootView, Button swipeNextButton) {
        this.rootView = rootView;
        this.swipeNextButton = swipeNextButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument inflate with a null parent and no attaching; calling that
     * form with attach true and a null parent throws NullPointerException.
     */
    public static HelpCardOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelpCardOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.help_card_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpCardOneBinding bind(View rootView) {
        // If the layout lacks swipe_next_button, the field is null and the failure shows only when
        // a caller first uses it.
        return new HelpCardOneBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.swipe_next_button));
    }
}
