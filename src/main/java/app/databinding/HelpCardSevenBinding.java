/*
 * Inflates or wraps help_card_seven and holds only its root LinearLayout: no child views are
 * looked up, so callers reach children through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout help_card_seven: the last card of the Pro screen's pages.
 */
public final class HelpCardSevenBinding {
    private final LinearLayout rootView;


    private HelpCardSevenBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HelpCardSevenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelpCardSevenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params although the root is not attached here.
        View root = inflater.inflate(R.layout.help_card_seven, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpCardSevenBinding bind(View rootView) {
        // The only check is the cast, which throws ClassCastException if the layout's root is not
        // a LinearLayout.
        return new HelpCardSevenBinding((LinearLayout) rootView);
    }
}
