/*
 * Validates Material text fields against a rule and mirrors the result in a companion CheckBox and
 * in the layout's error state. The setup functions wire live validation where typing can only mark
 * a field valid. Leaving a field that holds a non-empty invalid value marks it invalid, so errors
 * do not appear mid-edit. The validate functions run a one-off check and also treat an empty value
 * as invalid. The email, password and required-field pairs differ only in rule and error string.
 */
package app.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import app.ui.extensions.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

abstract class FieldValidator {
    companion object ValidationHelper {

        /**
         * The checked state is written after resetCheckBox, so this final assignment is what stays
         * on the CheckBox.
         */
        fun markValid(isValidCheckBox: CheckBox, textInputLayout: TextInputLayout, editText: TextInputEditText) {
            ValidationRules.clearError(textInputLayout, editText)
            ViewUtils.resetCheckBox(isValidCheckBox)
            isValidCheckBox.isChecked = true
        }

        /**
         * This mirrors markValid: it shows the error message on the layout and leaves the CheckBox
         * unchecked after the reset.
         */
        fun markInvalid(isValidCheckBox:CheckBox, textInputLayout: TextInputLayout, errorMessage: String, editText: TextInputEditText) {
            ValidationRules.showError(textInputLayout, errorMessage, editText)
            ViewUtils.resetCheckBox(isValidCheckBox)
            isValidCheckBox.isChecked = false
        }

        // Validazione email
        fun setupEmailValidation(context: Context, isValidCheckBox:CheckBox, editText: TextInputEditText, textInputLayout: TextInputLayout) {
            val errorMessage = context.getString(R.string.error_invalid_email)
            attachValidation(isValidCheckBox, editText, textInputLayout, errorMessage, ValidationRules::isEmailValid)
        }

        /**
         * This is a one-off check, such as on submit. It updates the UI and returns whether the
         * email passes.
         */
        fun validateEmail(context: Context, isValidCheckBox:CheckBox, editText: TextInputEditText, textInputLayout: TextInputLayout): Boolean {
            val errorMessage = context.getString(R.string.error_invalid_email)
            return validateField(isValidCheckBox, editText, textInputLayout, errorMessage, ValidationRules::isEmailValid)
        }

        // Validazioni per le password
        fun setupPasswordValidation(context: Context, isValidCheckBox:CheckBox, editText: TextInputEditText, textInputLayout: TextInputLayout) {
            val errorMessage = context.getString(R.string.forced_fields_password)
            attachValidation(isValidCheckBox, editText, textInputLayout, errorMessage, ValidationRules::isPasswordValid)
        }

        fun validatePassword(context: Context, isValidCheckBox:CheckBox, editText: TextInputEditText, textInputLayout: TextInputLayout): Boolean {
            val errorMessage = context.getString(R.string.forced_fields_password)
            return validateField(isValidCheckBox, editText, textInputLayout, errorMessage, ValidationRules::isPasswordValid)
        }

        // Validazione dei campi obbligatori
        fun setupFieldNotEmptyValidation(context: Context, isValidCheckBox:CheckBox, editText: TextInputEditText, textInputLayout: TextInputLayout) {
            val errorMessage = context.getString(R.string.field_is_required)
            attachValidation(isValidCheckBox, editText, textInputLayout, errorMessage, ValidationRules::isFieldNotEmpty)
        }

        fun validateFieldNotEmpty(context: Context, isValidCheckBox:CheckBox, editText: TextInputEditText, textInputLayout: TextInputLayout): Boolean {
            val errorMessage = context.getString(R.string.field_is_required)
            return validateField(isValidCheckBox, editText, textInputLayout, errorMessage, ValidationRules::isFieldNotEmpty)
        }

        // Metodo generico di validazione
        private fun validateField(
            checkBox: CheckBox,
            field: TextInputEditText,
            inputLayout: TextInputLayout,
            errorMessage: String,
            validationRule: (CharSequence) -> Boolean
        ): Boolean {
            val value = field.text.toString()
            // An empty value fails whatever the rule says, so an empty email or password is
            // reported here even though the live listeners let it through.
            return if (value.isEmpty() || !validationRule(value)) {
                markInvalid(checkBox, inputLayout, errorMessage, field)
                false
            } else {
                markValid(checkBox, inputLayout, field)
                true
            }
        }

        // Metodo generico per aggiungere la validazione con TextWatcher e OnFocusChangeListener
        private fun attachValidation(
            checkBox: CheckBox,
            field: TextInputEditText,
            inputLayout: TextInputLayout,
            errorMessage: String,
            validationRule: (CharSequence) -> Boolean
        ) {
            // setOnFocusChangeListener replaces any focus listener already on the field.
            field.setOnFocusChangeListener { _, hasFocus ->
                validateIfUnfocused(checkBox, field, inputLayout, errorMessage, validationRule, hasFocus)
            }
            field.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only the valid branch exists, so an invalid edit leaves the previous state.
                    // An error shown on blur stays until the text passes the rule, and then it
                    // clears as the user types.
                    if (validationRule(field.text.toString())) {
                        markValid(checkBox, inputLayout, field)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // Segnala l'errore quando il campo perde il focus e contiene un valore non valido
        private fun validateIfUnfocused(
            checkBox: CheckBox,
            field: TextInputEditText,
            inputLayout: TextInputLayout,
            errorMessage: String,
            validationRule: (CharSequence) -> Boolean,
            hasFocus: Boolean
        ) {
            // Empty values are skipped on blur, so tabbing through an untouched required field
            // shows no error. The validate functions catch those cases.
            if (!hasFocus) {
                val value = field.text.toString()
                if (value.isNotEmpty() && !validationRule(value)) {
                    markInvalid(checkBox, inputLayout, errorMessage, field)
                }
            }
        }
    }
}
