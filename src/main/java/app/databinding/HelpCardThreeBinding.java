/*
 * Inflates or wraps help_card_three, keeping its root LinearLayout and the Button with id button;
 * the binding attaches nothing to the button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout help_card_three: one card of the Pro screen's pages.
 */
public final class HelpCardThreeBinding {
    private final LinearLayout rootView;

    public final Button button;

    private HelpCardThreeBinding(LinearLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HelpCardThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelpCardThreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.help_card_three, parent, false);
        // The root is added only when asked; with attach true and a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpCardThreeBinding bind(View rootView) {
        // The cast throws ClassCastException unless the root is a LinearLayout; a missing button
        // id leaves the field null.
        return new HelpCardThreeBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.button));
    }
}
