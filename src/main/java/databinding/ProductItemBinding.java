/*
 * Binds one product row: its layout and image; title, type and price texts; background and product
 * images; an embedded product card; and buttons for the product action, download and locked state.
 * bind looks up each view by id under the LinearLayout root. The card is not a single view but a
 * nested ProductInfoBinding, built by calling ProductInfoBinding.bind on the included card's root.
 * inflate builds the tree from the product_item layout before binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout product_item: one product: a shop product of the start screen, or a product of a list.
 */
public final class ProductItemBinding {
    private final LinearLayout rootView;

    public final LinearLayout productLayout;
    public final ImageView layoutImage;
    public final TextView title;
    public final TextView type;
    public final TextView price;
    public final ImageView backgroundImageView;
    public final ImageView productImageView;
    /**
     * This is a whole binding rather than a view, so callers reach into the card through it, for
     * example productInfoLayout.openProductButton.
     */
    public final ProductInfoBinding productInfoLayout;
    public final Button productActionButton;
    public final Button downloadProductButton;
    public final Button lockedProductButton;

    private ProductItemBinding(LinearLayout rootView, LinearLayout productLayout, ImageView layoutImage, TextView title, TextView type, TextView price, ImageView backgroundImageView, ImageView productImageView, ProductInfoBinding productInfoLayout, Button productActionButton, Button downloadProductButton, Button lockedProductButton) {
        this.rootView = rootView;
        this.productLayout = productLayout;
        this.layoutImage = layoutImage;
        this.title = title;
        this.type = type;
        this.price = price;
        this.backgroundImageView = backgroundImageView;
        this.productImageView = productImageView;
        this.productInfoLayout = productInfoLayout;
        this.productActionButton = productActionButton;
        this.downloadProductButton = downloadProductButton;
        this.lockedProductButton = lockedProductButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent alone decides whether the row is added to parent. The one-argument
        // overload passes null and false.
        View root = inflater.inflate(R.layout.product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductItemBinding bind(View rootView) {
        // The nested card must exist under product_info_layout; if that lookup returns null,
        // ProductInfoBinding.bind throws NullPointerException and no binding is made. The other
        // arguments follow the constructor's order, and title, type and price are all TextView, so
        // a swap compiles but shows a value in the wrong field.
        return new ProductItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.product_layout),
                rootView.findViewById(R.id.layout_image),
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.type),
                rootView.findViewById(R.id.price),
                rootView.findViewById(R.id.background_image_view),
                rootView.findViewById(R.id.product_image_view),
                ProductInfoBinding.bind(rootView.findViewById(R.id.product_info_layout)),
                rootView.findViewById(R.id.product_action_button),
                rootView.findViewById(R.id.download_product_button),
                rootView.findViewById(R.id.locked_product_button));
    }
}
