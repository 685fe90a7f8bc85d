/*
 * Wraps layout unlock_product: its root, a close image, the product title text, and buy and
 * sign-in buttons. Both inflate overloads go through bind, which can also wrap a root inflated
 * elsewhere, so the lookups live in one method.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import eu.ixmero.kompass.R;

/**
 * View binding of layout unlock_product: the prompt for a locked product: buy it, sign in, or go back.
 */
public final class UnlockProductBinding {
    private final LinearLayout rootView;

    /**
     * An ImageView rather than a Button, found under id close_button; callers attach its click
     * handling to the image.
     */
    public final ImageView closeButton;
    public final TextView productTitleText;
    public final Button buyProductButton;
    public final Button signInButton;

    private UnlockProductBinding(LinearLayout rootView, ImageView closeButton, TextView productTitleText, Button buyProductButton, Button signInButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.productTitleText = productTitleText;
        this.buyProductButton = buyProductButton;
        this.signInButton = signInButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes are ignored.
     */
    public static UnlockProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnlockProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply layout params only; the addView below attaches the
        // view when asked and fails on a null parent.
        View root = inflater.inflate(R.layout.unlock_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnlockProductBinding bind(View rootView) {
        return new UnlockProductBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.close_button),
                rootView.findViewById(R.id.product_title_text),
                rootView.findViewById(R.id.buy_product_button),
                rootView.findViewById(R.id.sign_in_button));
    }
}
