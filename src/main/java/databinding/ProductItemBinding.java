package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout product_item: one shop product.
 */
public final class ProductItemBinding {
    private final LinearLayout rootView;

    public final LinearLayout productLayout;

    public final ImageView layoutImage;

    public final TextView title;

    public final TextView type;

    public final TextView price;

    private ProductItemBinding(LinearLayout rootView, LinearLayout productLayout, ImageView layoutImage, TextView title, TextView type, TextView price) {
        this.rootView = rootView;
        this.productLayout = productLayout;
        this.layoutImage = layoutImage;
        this.title = title;
        this.type = type;
        this.price = price;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProductItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductItemBinding bind(View rootView) {
        return new ProductItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.product_layout),
                rootView.findViewById(R.id.layout_image),
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.type),
                rootView.findViewById(R.id.price));
    }
}
