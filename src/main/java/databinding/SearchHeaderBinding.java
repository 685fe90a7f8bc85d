/*
 * Binds the head of the search results: the term text and a close button under a LinearLayout
 * root. inflate creates the tree and passes its root to bind, which finds both views once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout search_header: the head of the place search results.
 */
public final class SearchHeaderBinding {
    private final LinearLayout rootView;

    public final TextView termText;

    public final Button closeButton;

    private SearchHeaderBinding(LinearLayout rootView, TextView termText, Button closeButton) {
        this.rootView = rootView;
        this.termText = termText;
        this.closeButton = closeButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the view detached.
     */
    public static SearchHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left out of the inflater so that root stays the header itself. The manual
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.search_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchHeaderBinding bind(View rootView) {
        return new SearchHeaderBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.term_text),
                rootView.findViewById(R.id.close_button));
    }
}
