/*
 * Wraps empty_view, whose root is a single TextView, so the binding holds no child fields and
 * getRoot is the message view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout empty_view: the message shown when a list has nothing to show.
 */
public final class EmptyViewBinding {
    private final TextView rootView;

    private EmptyViewBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyViewBinding bind(View rootView) {
        // A null rootView casts without error and yields a binding whose getRoot returns null;
        // FragmentCategoriesBinding passes one when empty_view is absent.
        return new EmptyViewBinding((TextView) rootView);
    }
}
