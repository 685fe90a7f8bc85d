/*
 * Inflates the tag_select_item layout for one tag badge and returns a binding around its single
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout tag_select_item: one selectable tag badge.
 */
public final class TagSelectItemBinding {
    private final ImageView rootView;
    public final ImageView tagView;

    private TagSelectItemBinding(View root) {
        // The layout's root is the tag itself, so rootView and tagView hold the same ImageView. A
        // root of any other type makes this cast throw ClassCastException.
        rootView = (ImageView) root;
        tagView = (ImageView) root;
    }

    public ImageView getRoot() {
        return rootView;
    }

    public static TagSelectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TagSelectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tag_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TagSelectItemBinding(root);
    }
}
