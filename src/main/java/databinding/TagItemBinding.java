/*
 * Binds one tag row: an icon and its description under a LinearLayout root. The private
 * constructor looks them up, and both inflate methods reach it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout tag_item: one tag with its description.
 */
public final class TagItemBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView description;

    /**
     * The root must be a LinearLayout or the cast throws.
     */
    private TagItemBinding(View root) {
        rootView = (LinearLayout) root;
        icon = root.findViewById(R.id.icon);
        description = root.findViewById(R.id.description);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; nothing is attached.
     */
    public static TagItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TagItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tag_item, parent, false);
        // The inflater was given false, so attaching happens here and needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new TagItemBinding(root);
    }
}
