/*
 * Holds the views of layout activate_product so the unlock screen can reach them without its own
 * lookups. inflate builds the layout and passes it to bind, which finds each view by its id once
 * and keeps it in a final field. The nested connection banner gets its own binding, built from its
 * included root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import eu.ixmero.kompass.R;

/**
 * View binding of layout activate_product: the screen that unlocks a product with the answer to its question.
 */
public final class ActivateProductBinding {
    /**
     * The layout's root, which must be a CoordinatorLayout; getRoot returns it for the screen to
     * show.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final ImageView productBackgroundImage;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    /**
     * The included connection banner, bound separately from its own root view.
     */
    public final InternetConnectionBinding internetConnection;
    public final TextView securityQuestionText;
    public final TextInputLayout inputCodeLayout;
    public final TextInputEditText inputCodeEditText;
    public final LinearLayout errorLayout;
    public final LinearLayout successLayout;
    public final FrameLayout loadingLayout;

    private ActivateProductBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView productBackgroundImage, Toolbar toolbar, TextView toolbarTitle, InternetConnectionBinding internetConnection, TextView securityQuestionText, TextInputLayout inputCodeLayout, TextInputEditText inputCodeEditText, LinearLayout errorLayout, LinearLayout successLayout, FrameLayout loadingLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.productBackgroundImage = productBackgroundImage;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.internetConnection = internetConnection;
        this.securityQuestionText = securityQuestionText;
        this.inputCodeLayout = inputCodeLayout;
        this.inputCodeEditText = inputCodeEditText;
        this.errorLayout = errorLayout;
        this.successLayout = successLayout;
        this.loadingLayout = loadingLayout;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivateProductBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivateProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the root view itself is returned, sized by the
        // parent's layout params when a parent is given; it is then added by hand.
        View root = inflater.inflate(R.layout.activate_product, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivateProductBinding bind(View rootView) {
        // Casting the root throws ClassCastException if the layout's root is of another type. Each
        // findViewById result is stored without a check, so a missing id leaves that field null.
        return new ActivateProductBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.app_bar_layout),
                rootView.findViewById(R.id.collapsing_toolbar_layout),
                rootView.findViewById(R.id.product_background_image),
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.toolbar_title),
                InternetConnectionBinding.bind(rootView.findViewById(R.id.internet_connection)),
                rootView.findViewById(R.id.security_question_text),
                rootView.findViewById(R.id.input_code_layout),
                rootView.findViewById(R.id.input_code_edit_text),
                rootView.findViewById(R.id.error_layout),
                rootView.findViewById(R.id.success_layout),
                rootView.findViewById(R.id.loading_layout));
    }
}
