/*
 * Wraps the more_options layout, whose LinearLayout root holds one MoreOptionsBottomSheet that
 * bind finds by id. inflate creates the tree and binds it, and getRoot returns the root for
 * display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.view.views.MoreOptionsBottomSheet;

/**
 * View binding of layout more_options: the map's "more" sheet.
 */
public final class MoreOptionsBinding {
    private final LinearLayout rootView;

    public final MoreOptionsBottomSheet moreOptionsBottomSheet;

    private MoreOptionsBinding(LinearLayout rootView, MoreOptionsBottomSheet moreOptionsBottomSheet) {
        this.rootView = rootView;
        this.moreOptionsBottomSheet = moreOptionsBottomSheet;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MoreOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attachToParent alone decides whether the root is added to
        // parent; with true, parent must not be null.
        View root = inflater.inflate(R.layout.more_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoreOptionsBinding bind(View rootView) {
        // A root that is not a LinearLayout fails the cast with ClassCastException.
        return new MoreOptionsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.more_options_bottom_sheet));
    }
}
