/*
 * Wraps the product_details layout: a LinearLayout root with a title, a description and a count
 * text. inflate builds the tree, and the private constructor looks up the three texts itself, so
 * this binding can only be made from a fresh inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout product_details: the heading of a product's items with their count.
 */
public final class ProductDetailsBinding {
    private final LinearLayout rootView;
    public final LinearLayout productDetailsLayout;
    public final TextView title;
    public final TextView description;
    public final TextView countText;

    private ProductDetailsBinding(View root) {
        rootView = (LinearLayout) root;
        // This is the same object as rootView. The root is the details layout, so no lookup is
        // needed.
        productDetailsLayout = (LinearLayout) root;
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        countText = root.findViewById(R.id.count_text);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProductDetailsBinding(root);
    }
}
