/*
 * Gathers the views of the products layout so callers reach the empty text, the shop button and
 * the product list as fields instead of by repeated id lookups. Both inflate methods build the
 * tree and pass its root to bind, which casts the root to LinearLayout and finds each child once;
 * getRoot returns that root for placing on screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout products: the shop products section.
 */
public final class ProductsBinding {
    private final LinearLayout rootView;

    public final TextView emptyLayout;

    public final Button shopNowButton;

    public final RecyclerView startScreenProductsRecyclerView;

    private ProductsBinding(LinearLayout rootView, TextView emptyLayout, Button shopNowButton, RecyclerView startScreenProductsRecyclerView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.shopNowButton = shopNowButton;
        this.startScreenProductsRecyclerView = startScreenProductsRecyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is not attached and gets no layout params from a container.
     */
    public static ProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false here even when asked, because attaching in the inflater would return
        // the parent instead of the new root, and bind needs the root.
        View root = inflater.inflate(R.layout.products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductsBinding bind(View rootView) {
        return new ProductsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.empty_layout),
                rootView.findViewById(R.id.shop_now_button),
                rootView.findViewById(R.id.start_screen_products_recycler_view));
    }
}
