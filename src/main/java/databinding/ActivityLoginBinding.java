/*
 * Gives typed access to the login screen: the email and password fields, the login, register,
 * password reset and terms controls, two provider items, and progress and error views. Inflating
 * and binding are split. inflate creates the view tree and optionally attaches it, then bind
 * performs every lookup and passes the results to a constructor that only stores them. bind can
 * also be called on a tree inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_login.
 */
public final class ActivityLoginBinding {
    private final ScrollView rootView;

    public final Button backButton;

    public final TextView loginTitle;

    public final Button skipButton;

    public final LinearLayout loginForm;

    public final EditText emailEditText;

    public final EditText passwordEditText;

    public final Button loginButton;

    public final Button forgotPasswordButton;

    public final Button registerLink;

    /**
     * Built by ItemBinding.bind from the view found under google_item in this tree.
     */
    public final ItemBinding googleItem;

    public final ItemBinding facebookItem;

    public final Button termsLink;

    public final ProgressBar progress;

    public final TextView errorText;

    /**
     * Only stores what bind found and checks nothing, so a plain view id that bind could not find
     * is stored here as null.
     */
    private ActivityLoginBinding(ScrollView rootView, Button backButton, TextView loginTitle, Button skipButton, LinearLayout loginForm, EditText emailEditText, EditText passwordEditText, Button loginButton, Button forgotPasswordButton, Button registerLink, ItemBinding googleItem, ItemBinding facebookItem, Button termsLink, ProgressBar progress, TextView errorText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.loginTitle = loginTitle;
        this.skipButton = skipButton;
        this.loginForm = loginForm;
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
        this.loginButton = loginButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.registerLink = registerLink;
        this.googleItem = googleItem;
        this.facebookItem = facebookItem;
        this.termsLink = termsLink;
        this.progress = progress;
        this.errorText = errorText;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the returned root is not attached and must be placed by the
     * caller.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when attachToParent is true the root is added with addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a ScrollView or the cast throws ClassCastException; the lookups then
     * run in argument order, from left to right.
     */
    public static ActivityLoginBinding bind(View rootView) {
        return new ActivityLoginBinding((ScrollView) rootView,
                rootView.findViewById(R.id.back_button),
                rootView.findViewById(R.id.login_title),
                rootView.findViewById(R.id.skip_button),
                rootView.findViewById(R.id.login_form),
                rootView.findViewById(R.id.email_edit_text),
                rootView.findViewById(R.id.password_edit_text),
                rootView.findViewById(R.id.login_button),
                rootView.findViewById(R.id.forgot_password_button),
                rootView.findViewById(R.id.register_link),
                ItemBinding.bind(rootView.findViewById(R.id.google_item)),
                ItemBinding.bind(rootView.findViewById(R.id.facebook_item)),
                rootView.findViewById(R.id.terms_link),
                rootView.findViewById(R.id.progress),
                rootView.findViewById(R.id.error_text));
    }
}
