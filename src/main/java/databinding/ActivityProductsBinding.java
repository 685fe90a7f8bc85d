/*
 * Binds the products screen's app bar, toolbar, tab strip and pager. inflate inflates the root and
 * optionally attaches it, then bind looks up the four views and the constructor stores them
 * together with the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_products: the products of a category.
 */
public final class ActivityProductsBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ActivityProductsBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment.
     */
    public static ActivityProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is always left to addView below; an attachToParent of true with a null parent
        // throws there.
        View root = inflater.inflate(R.layout.activity_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any tree that is already inflated and whose root is a CoordinatorLayout. Any other
     * root type makes the cast throw, and missing ids leave their fields null.
     */
    public static ActivityProductsBinding bind(View rootView) {
        return new ActivityProductsBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.app_bar_layout),
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.tab_layout),
                rootView.findViewById(R.id.view_pager));
    }
}
