/*
 * Inflates or binds the products fragment layout and exposes a search field, a loading progress
 * bar, an empty-state text and the products recycler view beside the LinearLayout root. The
 * inflate overloads delegate to bind, which resolves every view by id from the given root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout fragment_products: a list of products, filtered by title.
 */
public final class FragmentProductsBinding {
    private final LinearLayout rootView;

    public final EditText searchEditText;
    /**
     * The binding never sets visibility, so choosing between loadingView, emptyText and the list
     * is left to the owning code.
     */
    public final ProgressBar loadingView;
    public final TextView emptyText;
    public final RecyclerView productsRecyclerView;

    private FragmentProductsBinding(LinearLayout rootView, EditText searchEditText, ProgressBar loadingView, TextView emptyText, RecyclerView productsRecyclerView) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.loadingView = loadingView;
        this.emptyText = emptyText;
        this.productsRecyclerView = productsRecyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProductsBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProductsBinding bind(View rootView) {
        // Generic findViewById casts each result to the parameter type, throwing
        // ClassCastException on a class mismatch, while a missing id passes null; keep the
        // arguments in constructor order.
        return new FragmentProductsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.search_edit_text),
                rootView.findViewById(R.id.loading_view),
                rootView.findViewById(R.id.empty_text),
                rootView.findViewById(R.id.products_recycler_view));
    }
}
