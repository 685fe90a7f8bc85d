/*
 * Binds the registration form: the name, email, password and confirmation fields, the input
 * layouts of the last three, the agreement check box, the register button, the terms and login
 * links, and progress and error views. Both inflate and bind end in the private constructor, which
 * casts the root and does every lookup itself, so bind only forwards the view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout activity_registration.
 */
public final class ActivityRegistrationBinding {
    private final ScrollView rootView;

    public final Button backButton;

    public final TextView registrationTitle;

    public final Button skipButton;

    public final TextInputEditText nameEditText;

    public final TextInputLayout emailLayout;

    public final TextInputEditText emailEditText;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText passwordEditText;

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputEditText confirmPasswordEditText;

    public final CheckBox agreeCheckBox;

    public final Button registerButton;

    public final Button termsLink;

    public final Button loginLink;

    public final ProgressBar progress;

    public final TextView errorText;

    private ActivityRegistrationBinding(View rootView) {
        // The layout's root must be a ScrollView, otherwise this cast throws ClassCastException
        // before any lookup runs.
        this.rootView = (ScrollView) rootView;
        this.backButton = rootView.findViewById(R.id.back_button);
        this.registrationTitle = rootView.findViewById(R.id.registration_title);
        this.skipButton = rootView.findViewById(R.id.skip_button);
        this.nameEditText = rootView.findViewById(R.id.name_edit_text);
        // The email, password and confirmation inputs each get a TextInputLayout field and a
        // TextInputEditText field under separate ids; the name input has only the edit text.
        this.emailLayout = rootView.findViewById(R.id.email_layout);
        this.emailEditText = rootView.findViewById(R.id.email_edit_text);
        this.passwordLayout = rootView.findViewById(R.id.password_layout);
        this.passwordEditText = rootView.findViewById(R.id.password_edit_text);
        this.confirmPasswordLayout = rootView.findViewById(R.id.confirm_password_layout);
        this.confirmPasswordEditText = rootView.findViewById(R.id.confirm_password_edit_text);
        this.agreeCheckBox = rootView.findViewById(R.id.agree_check_box);
        this.registerButton = rootView.findViewById(R.id.register_button);
        this.termsLink = rootView.findViewById(R.id.terms_link);
        this.loginLink = rootView.findViewById(R.id.login_link);
        this.progress = rootView.findViewById(R.id.progress);
        this.errorText = rootView.findViewById(R.id.error_text);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityRegistrationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches; no overload here takes a parent.
        return bind(inflater.inflate(R.layout.activity_registration, null, false));
    }

    /**
     * Can bind a tree inflated elsewhere; each call repeats all the lookups and returns a new
     * binding.
     */
    public static ActivityRegistrationBinding bind(View rootView) {
        return new ActivityRegistrationBinding(rootView);
    }
}
