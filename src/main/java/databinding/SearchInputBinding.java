/*
 * Binds the search input layout, whose root is a FrameLayout, with the bar, the text field and a
 * button found beneath it. inflate is the only way to create one, and the private constructor does
 * the lookups from the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout search_input: a search field in its bar.
 */
public final class SearchInputBinding {
    private final FrameLayout rootView;
    public final LinearLayout searchBarLayout;
    public final EditText searchEditText;
    public final Button searchButton;

    /**
     * The root must be a FrameLayout or the cast throws; ids that are not found leave their fields
     * null.
     */
    private SearchInputBinding(View root) {
        rootView = (FrameLayout) root;
        searchBarLayout = root.findViewById(R.id.searchBarLayout);
        searchEditText = root.findViewById(R.id.searchEditText);
        searchButton = root.findViewById(R.id.searchButton);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static SearchInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchInputBinding(root);
    }
}
