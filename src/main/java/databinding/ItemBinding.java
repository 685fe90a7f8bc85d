/*
 * Wraps an already inflated row and resolves its icon image and title text by id; it has no
 * inflate method, so the caller inflates the layout and passes the root to bind.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout item: one row with an icon and a title.
 */
public final class ItemBinding {
    private final LinearLayout rootView;

    public final ImageView itemIcon;

    public final TextView itemTitle;

    private ItemBinding(LinearLayout rootView, ImageView itemIcon, TextView itemTitle) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout; a missing id leaves that
        // field null.
        return new ItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.item_icon), rootView.findViewById(R.id.item_title));
    }
}
