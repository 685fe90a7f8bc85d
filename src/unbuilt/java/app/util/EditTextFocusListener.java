/*
 * Focus listener that captures a text field, an action, an input layout and a label, and forwards
 * them with each focus event to FormValidation.Validator.validateOnFocusChange.
 */
package app.util;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import functions.Function;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final TextInputEditText editText;
    public final Function action;
    public final TextInputLayout inputLayout;
    public final String label;

    public EditTextFocusListener(TextInputEditText editText, Function action, TextInputLayout inputLayout, String str) {
        this.editText = editText;
        this.action = action;
        this.inputLayout = inputLayout;
        this.label = str;
    }

    @Override
    public final void onFocusChange(View v, boolean lostFocus) {
        // Android passes true in this flag when the view gains focus and false when it loses it.
        FormValidation.Validator.validateOnFocusChange(editText, action, inputLayout, label, v, lostFocus);
    }
}
