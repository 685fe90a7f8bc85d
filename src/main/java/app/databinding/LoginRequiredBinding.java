/*
 * Binds the login_required prompt. inflate builds the tree and optionally attaches it, and bind
 * stores the close image and the two buttons found by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout login_required: the prompt to sign in or register.
 */
public final class LoginRequiredBinding {
    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final Button loginButton;

    public final Button registerButton;

    private LoginRequiredBinding(LinearLayout rootView, ImageView ivClose, Button loginButton, Button registerButton) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless form: the root gets no layout params from a parent and is not attached.
     */
    public static LoginRequiredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginRequiredBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the root is added in the next step when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.login_required, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginRequiredBinding bind(View rootView) {
        // Missing ids give null fields.
        return new LoginRequiredBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.iv_close),
                rootView.findViewById(R.id.login_button),
                rootView.findViewById(R.id.register_button));
    }
}
