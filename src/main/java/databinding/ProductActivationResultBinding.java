/*
 * Gives direct references to the views of the screen for an unlocked product: its image, a result
 * heading, the product's title and description, and buttons to open it, download it or close. bind
 * looks up all eight child views by id under a CoordinatorLayout root and passes them to the
 * constructor. inflate first builds that root from the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout product_activation_result: an unlocked product with what can be done with it.
 */
public final class ProductActivationResultBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;
    public final ImageView productImage;
    public final TextView resultTitle;
    public final TextView productTitle;
    public final TextView productDescription;
    public final Button openProductButton;
    public final Button downloadButton;
    public final Button closeButton;

    private ProductActivationResultBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, ImageView productImage, TextView resultTitle, TextView productTitle, TextView productDescription, Button openProductButton, Button downloadButton, Button closeButton) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.productImage = productImage;
        this.resultTitle = resultTitle;
        this.productTitle = productTitle;
        this.productDescription = productDescription;
        this.openProductButton = openProductButton;
        this.downloadButton = downloadButton;
        this.closeButton = closeButton;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ProductActivationResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductActivationResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attachment happens only when the flag is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.product_activation_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductActivationResultBinding bind(View rootView) {
        // The argument order is the constructor's. resultTitle and productTitle are both TextView,
        // so swapping them would compile and show the product's name as the heading. A root that
        // is not a CoordinatorLayout fails the cast.
        return new ProductActivationResultBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.app_bar_layout),
                rootView.findViewById(R.id.product_image),
                rootView.findViewById(R.id.result_title),
                rootView.findViewById(R.id.product_title),
                rootView.findViewById(R.id.product_description),
                rootView.findViewById(R.id.open_product_button),
                rootView.findViewById(R.id.download_button),
                rootView.findViewById(R.id.close_button));
    }
}
