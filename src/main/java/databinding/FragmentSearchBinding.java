/*
 * Inflates or binds the search fragment layout and exposes the search field and button, the
 * location text, the filter button, a progress bar, a message text and the tours recycler view.
 * inflate delegates to bind, which looks up six views and passes them to the constructor; the
 * constructor then finds the filter button itself from the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout fragment_search: the search field and the list of found tours.
 */
public final class FragmentSearchBinding {
    private final LinearLayout rootView;

    public final EditText searchEditText;

    public final Button searchButton;

    public final TextView locationText;

    /**
     * Not a constructor parameter: filled by a lookup inside the constructor, so bind's argument
     * list has no entry for it.
     */
    public final Button filterButton;

    public final ProgressBar progressBar;

    public final TextView messageText;

    public final RecyclerView toursRecyclerView;

    /**
     * Positional parameters, three of them TextView-or-Button-like neighbours; the order must
     * match bind's arguments or views end up in the wrong fields without a compile error.
     */
    private FragmentSearchBinding(LinearLayout rootView, EditText searchEditText, Button searchButton, TextView locationText,
            ProgressBar progressBar, TextView messageText, RecyclerView toursRecyclerView) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.searchButton = searchButton;
        this.locationText = locationText;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.toursRecyclerView = toursRecyclerView;
        // Reads the rootView parameter, so it works regardless of assignment order above; a layout
        // without filter_button leaves this field null.
        this.filterButton = rootView.findViewById(R.id.filter_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params only; attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchBinding bind(View rootView) {
        // A missing id gives null for that field, and a view of another class under an id throws
        // ClassCastException through the generic cast.
        return new FragmentSearchBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.search_edit_text),
                rootView.findViewById(R.id.search_button),
                rootView.findViewById(R.id.location_text),
                rootView.findViewById(R.id.progress_bar),
                rootView.findViewById(R.id.message_text),
                rootView.findViewById(R.id.tours_recycler_view));
    }
}
