/*
 * Inflates or binds the user products layout and exposes its back image, add-product button, tab
 * layout and ViewPager2 beside the LinearLayout root. Both inflate overloads end in bind, so all
 * lookups live in one place and an already inflated view can be wrapped the same way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_user_products: the user's products.
 */
public final class ActivityUserProductsBinding {
    private final LinearLayout rootView;

    /**
     * An ImageView rather than a Button, so click handling is set on it as on any View.
     */
    public final ImageView backButton;
    public final Button addProductButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ActivityUserProductsBinding(LinearLayout rootView, ImageView backButton, Button addProductButton, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.addProductButton = addProductButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityUserProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; it must be non-null when attachToParent is true,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.activity_user_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUserProductsBinding bind(View rootView) {
        // Each findViewById result is cast to the constructor's parameter type through generic
        // inference, so a view of another class under that id throws ClassCastException here,
        // while a missing id passes null; the arguments must keep the constructor's order.
        return new ActivityUserProductsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.back_button),
                rootView.findViewById(R.id.add_product_button),
                rootView.findViewById(R.id.tab_layout),
                rootView.findViewById(R.id.view_pager));
    }
}
