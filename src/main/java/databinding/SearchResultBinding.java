/*
 * Binds a layout whose root is a single TextView, so there are no child lookups; getRoot is the
 * only view handed out.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout search_result: one found place.
 */
public final class SearchResultBinding {
    private final TextView rootView;

    private SearchResultBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; nothing is attached.
     */
    public static SearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so root is the text view and not the parent.
        View root = inflater.inflate(R.layout.search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchResultBinding bind(View rootView) {
        // The inflated root must itself be a TextView, or this cast throws ClassCastException.
        return new SearchResultBinding((TextView) rootView);
    }
}
