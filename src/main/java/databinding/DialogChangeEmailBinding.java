/*
 * Inflates the change-email dialog content without a parent and resolves the two email fields with
 * their text input layouts, the password field and the confirm and cancel buttons once, for the
 * caller to show through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout dialog_change_email: the new email, its repetition and the password.
 */
public final class DialogChangeEmailBinding {
    private final View rootView;

    /**
     * Holding the TextInputLayout as well as the field lets setError show a message under the
     * email field instead of on the EditText.
     */
    public final TextInputLayout email1EditTextLayout;

    public final EditText email;

    public final TextInputLayout emailTwoTextLayout;

    public final EditText emailTwo;

    public final EditText editPassword;

    public final Button button1;

    public final Button buttonCancel;

    private DialogChangeEmailBinding(View root) {
        rootView = root;
        email1EditTextLayout = root.findViewById(R.id.email1_edit_text_layout);
        email = root.findViewById(R.id.email);
        emailTwoTextLayout = root.findViewById(R.id.email_two_text_layout);
        emailTwo = root.findViewById(R.id.email_two);
        editPassword = root.findViewById(R.id.edit_password);
        button1 = root.findViewById(R.id.button1);
        buttonCancel = root.findViewById(R.id.button_cancel);
    }

    public View getRoot() {
        return rootView;
    }

    public static DialogChangeEmailBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is neither attached nor given layout params from a
        // container; whoever shows getRoot adds it.
        return new DialogChangeEmailBinding(inflater.inflate(R.layout.dialog_change_email, null, false));
    }
}
