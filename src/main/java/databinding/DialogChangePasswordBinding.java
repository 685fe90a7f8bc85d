/*
 * Inflates the change-password dialog content without a parent and resolves the old-password
 * field, the two new-password fields with their text input layouts, and the confirm and cancel
 * buttons once in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import eu.ixmero.kompass.R;

/**
 * View binding of layout dialog_change_password: the old password, the new one (in
 * textInputLayout1) and its repetition (in textInputLayout).
 */
public final class DialogChangePasswordBinding {
    private final View rootView;

    public final EditText editOldPassword;

    public final TextInputLayout textInputLayout1;

    public final EditText editPasswordOne;

    public final TextInputLayout textInputLayout;

    public final EditText editPasswordTwo;

    public final Button button1;

    public final Button buttonCancel;

    /**
     * Every lookup happens once here; findViewById returns null for an id absent from the inflated
     * layout, so such a field stays null instead of failing at construction.
     */
    private DialogChangePasswordBinding(View root) {
        rootView = root;
        editOldPassword = root.findViewById(R.id.edit_old_password);
        textInputLayout1 = root.findViewById(R.id.text_input_layout1);
        editPasswordOne = root.findViewById(R.id.edit_password_one);
        textInputLayout = root.findViewById(R.id.text_input_layout);
        editPasswordTwo = root.findViewById(R.id.edit_password_two);
        button1 = root.findViewById(R.id.button1);
        buttonCancel = root.findViewById(R.id.button_cancel);
    }

    public View getRoot() {
        return rootView;
    }

    public static DialogChangePasswordBinding inflate(LayoutInflater inflater) {
        // The root is returned unattached and without container layout params; the caller places
        // getRoot where it is shown.
        return new DialogChangePasswordBinding(inflater.inflate(R.layout.dialog_change_password, null, false));
    }
}
