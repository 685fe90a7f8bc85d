/*
 * Inflates or binds the header layout, whose root is a single TextView, so the binding holds only
 * that root and exposes no child fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout header: the tour collections header.
 */
public final class HeaderBinding {
    private final TextView rootView;

    private HeaderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a TextView; text is set through getRoot.
        return new HeaderBinding((TextView) rootView);
    }
}
