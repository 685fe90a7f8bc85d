/*
 * Inflates or wraps fragment_categories and exposes the login frame with its nested binding, a
 * progress bar, a nested empty-view binding and the categories RecyclerView. Nested layouts are
 * bound in the same pass through their own bind methods, so one bind call yields the whole tree.
 * Which of these is visible is not decided here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout fragment_categories: the product categories list with its login prompt,
 * loading and empty states.
 */
public final class FragmentCategoriesBinding {
    private final LinearLayout rootView;

    public final FrameLayout loginRequiredLayout;

    /**
     * Built by LoginRequiredBinding.bind on the view found under this root by id
     * login_required_view.
     */
    public final LoginRequiredBinding loginRequiredView;

    public final ProgressBar loadingView;

    /**
     * If no view with id empty_view is found, this binding still exists but its root is null.
     */
    public final EmptyViewBinding emptyView;

    public final RecyclerView categoriesRecyclerView;

    private FragmentCategoriesBinding(LinearLayout rootView, FrameLayout loginRequiredLayout, LoginRequiredBinding loginRequiredView,
            ProgressBar loadingView, EmptyViewBinding emptyView, RecyclerView categoriesRecyclerView) {
        this.rootView = rootView;
        this.loginRequiredLayout = loginRequiredLayout;
        this.loginRequiredView = loginRequiredView;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.categoriesRecyclerView = categoriesRecyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCategoriesBinding bind(View rootView) {
        // Lookups run in argument order before the constructor, so an exception in a nested bind
        // leaves no binding at all.
        return new FragmentCategoriesBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.login_required_layout),
                LoginRequiredBinding.bind(rootView.findViewById(R.id.login_required_view)),
                rootView.findViewById(R.id.loading_view),
                EmptyViewBinding.bind(rootView.findViewById(R.id.empty_view)),
                rootView.findViewById(R.id.categories_recycler_view));
    }
}
