/*
 * Holds the views of a product card: its title and description texts, a layout for the locked
 * state, a layout for the unlocked state, and a button to open the product. bind finds these five
 * views by id under the LinearLayout root, and inflate builds the tree first. ProductItemBinding
 * also calls bind directly on a card that is already inside its own layout.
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
 * View binding of layout product_info: a product's title, description and locked or unlocked state.
 */
public final class ProductInfoBinding {
    private final LinearLayout rootView;

    /** The card itself, the layout's root. */
    public final LinearLayout cardLayout;

    public final TextView productTitleTextView;
    public final TextView productDescriptionTextView;
    public final LinearLayout lockedProductLayout;
    public final LinearLayout unlockedProductLayout;
    public final Button openProductButton;

    private ProductInfoBinding(LinearLayout rootView, TextView productTitleTextView, TextView productDescriptionTextView, LinearLayout lockedProductLayout, LinearLayout unlockedProductLayout, Button openProductButton) {
        this.rootView = rootView;
        // cardLayout is the root itself, so both fields and getRoot refer to one LinearLayout.
        this.cardLayout = rootView;
        this.productTitleTextView = productTitleTextView;
        this.productDescriptionTextView = productDescriptionTextView;
        this.lockedProductLayout = lockedProductLayout;
        this.unlockedProductLayout = unlockedProductLayout;
        this.openProductButton = openProductButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductInfoBinding bind(View rootView) {
        // Being public, bind can wrap a view that is already in a tree. The argument must be a
        // LinearLayout, and a null argument passes the cast but throws NullPointerException at the
        // first findViewById.
        return new ProductInfoBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.product_title_text_view),
                rootView.findViewById(R.id.product_description_text_view),
                rootView.findViewById(R.id.locked_product_layout),
                rootView.findViewById(R.id.unlocked_product_layout),
                rootView.findViewById(R.id.open_product_button));
    }
}
