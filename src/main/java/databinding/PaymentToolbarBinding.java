/*
 * Gives access to the Pro purchase screen's toolbar and to the LinearLayout
 * kompassImageViewLayout, both found by id under a FrameLayout root. inflate builds the tree and
 * calls bind, and getRoot returns the frame for placement.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import eu.ixmero.kompass.R;

/**
 * View binding of layout payment_toolbar: the Pro purchase screen's toolbar.
 */
public final class PaymentToolbarBinding {
    private final FrameLayout rootView;

    public final Toolbar toolbar;
    public final LinearLayout kompassImageViewLayout;

    private PaymentToolbarBinding(FrameLayout rootView, Toolbar toolbar, LinearLayout kompassImageViewLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.kompassImageViewLayout = kompassImageViewLayout;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static PaymentToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent may be null only when attachToParent is false, since addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.payment_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentToolbarBinding bind(View rootView) {
        // The root must be a FrameLayout or the cast throws ClassCastException. The toolbar field
        // is the androidx Toolbar, so a view of another Toolbar class under that id would fail the
        // assignment at runtime.
        return new PaymentToolbarBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.kompass_image_view_layout));
    }
}
