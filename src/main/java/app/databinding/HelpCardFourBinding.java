/*
 * Inflates or wraps help_card_four, holding its root and the Button with id next_button; what a
 * click does is left to whoever sets a listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout help_card_four: one card of the Pro screen's pages.
 */
public final class HelpCardFourBinding {
    private final LinearLayout rootView;

    public final Button nextButton;

    private HelpCardFourBinding(LinearLayout rootView, Button nextButton) {
        this.rootView = rootView;
        this.nextButton = nextButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HelpCardFourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelpCardFourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still applies the parent's layout params to
        // the root; the attach step is done by hand below.
        View root = inflater.inflate(R.layout.help_card_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpCardFourBinding bind(View rootView) {
        // Throws ClassCastException unless the root is a LinearLayout.
        return new HelpCardFourBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.next_button));
    }
}
