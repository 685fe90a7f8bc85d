/*
 * Inflates or binds one category row and exposes its image, the fetch-products container, the
 * title, description and product count texts, and the navigation image. inflate delegates to bind,
 * which resolves each view by id from the given root and passes them to the private constructor in
 * parameter order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout category_item: one product category with its image, texts and product
 * count.
 */
public final class CategoryItemBinding {
    private final LinearLayout rootView;

    public final ImageView categoryImage;

    /**
     * A LinearLayout container, so a click listener set on it fires for taps its children do not
     * consume themselves.
     */
    public final LinearLayout btnFetchProducts;

    public final TextView tvCategoryTitle;

    public final TextView tvCategoryDescription;

    public final TextView tvProductCount;

    public final ImageView navigateToCategoryButton;

    /**
     * Parameters are positional and several share a type, two ImageViews and three TextViews, so
     * swapping two of one type in bind still compiles but binds the wrong views.
     */
    private CategoryItemBinding(LinearLayout rootView, ImageView categoryImage, LinearLayout btnFetchProducts, TextView tvCategoryTitle,
            TextView tvCategoryDescription, TextView tvProductCount, ImageView navigateToCategoryButton) {
        this.rootView = rootView;
        this.categoryImage = categoryImage;
        this.btnFetchProducts = btnFetchProducts;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvCategoryDescription = tvCategoryDescription;
        this.tvProductCount = tvProductCount;
        this.navigateToCategoryButton = navigateToCategoryButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params of that
        // parent's type; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryItemBinding bind(View rootView) {
        // A missing id yields null for that field rather than an error here, while a view of
        // another class under an id throws ClassCastException through the generic findViewById.
        return new CategoryItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.category_image),
                rootView.findViewById(R.id.btn_fetch_products),
                rootView.findViewById(R.id.tv_category_title),
                rootView.findViewById(R.id.tv_category_description),
                rootView.findViewById(R.id.tv_product_count),
                rootView.findViewById(R.id.navigate_to_category_button));
    }
}
