/*
 * Focus listener that captures a text field, an action, a check box, an input layout and a label
 * at construction. On each focus change it passes them, together with the view and the focus flag,
 * to FieldValidator.ValidationHelper.onFocusChange.
 */
package app.util;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import functions.Function;

public final class CheckBoxFocusListener implements View.OnFocusChangeListener {
    public final TextInputEditText editText;
    public final Function action;
    public final CheckBox checkBox;
    public final TextInputLayout inputLayout;
    public final String label;

    public CheckBoxFocusListener(TextInputEditText editText, Function action, CheckBox checkBox, TextInputLayout inputLayout, String str) {
        this.editText = editText;
        this.action = action;
        this.checkBox = checkBox;
        this.inputLayout = inputLayout;
        this.label = str;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Android passes true in hasFocus when the view gains focus and false when it loses it.
        FieldValidator.ValidationHelper.onFocusChange(editText, action, checkBox, inputLayout, label, view, hasFocus);
    }
}
