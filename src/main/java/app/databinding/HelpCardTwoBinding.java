/*
 * Wraps the help_card_two layout in a holder that keeps its root LinearLayout and its one button.
 * inflate builds the view tree and hands it to bind, which looks the button up once by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout help_card_two: one card of the Pro screen's pages.
 */
public final class HelpCardTwoBinding {
    private final LinearLayout rootView;

    public final Button button;

    private HelpCardTwoBinding(LinearLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from one and is attached nowhere, so
     * the caller must add it later.
     */
    public static HelpCardTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelpCardTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.help_card_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpCardTwoBinding bind(View rootView) {
        return new HelpCardTwoBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.button));
    }
}
