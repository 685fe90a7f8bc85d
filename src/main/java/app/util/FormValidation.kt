/*
 * Wires Material text fields to validation rules and shows or clears an error look on them. The
 * attach methods register listeners that check the field when it loses focus and clear the error
 * as soon as the text becomes valid. The validate methods instead check once on demand and return
 * the result. Both paths share showError and clearError, which swap the backgrounds of the field
 * and its layout along with the error text.
 */
package app.util

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import eu.ixmero.kompass.R

abstract class FormValidation {

    companion object {

        fun attachEmailValidator(context: Context, editText: TextInputEditText, textInputLayout: TextInputLayout) {
            val emailErrorMessage = context.getString(R.string.email_error_message)
            attachValidator(editText, textInputLayout, emailErrorMessage,
                ::isEmailValid
            )
        }

        fun attachFieldNotEmptyValidator(context: Context, editText: TextInputEditText, textInputLayout: TextInputLayout) {
            val fieldIsEmpty = context.getString(R.string.field_is_empty)
            attachValidator(editText, textInputLayout, fieldIsEmpty,
                ::isFieldNotEmpty
            )
        }

        private fun attachValidator(
            field: TextInputEditText,
            fieldLayout: TextInputLayout,
            errorMessage: String,
            validationFunction: (CharSequence) -> Boolean
        ) {
            // Validate a non-empty input once the field loses focus
            field.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val fieldInput = field.text.toString()
                    // An empty field is not flagged on focus loss, so moving past a blank field
                    // shows no error; only the validate methods reject blanks.
                    if (fieldInput.isNotEmpty() && !validationFunction.invoke(fieldInput))
                        showError(fieldLayout, errorMessage, field)
                }
            }

            field.addTextChangedListener(object :TextWatcher{
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit but only ever clears, so an error shows again only on the
                    // next focus loss or validate call.
                    if (validationFunction.invoke(field.text.toString()))
                        clearError(fieldLayout, field)
                }
            })
        }

        private fun validateField(
            field: TextInputEditText,
            fieldLayout: TextInputLayout,
            errorMessage: String,
            validationFunction: (CharSequence) -> Boolean
        ):Boolean {
            // Unlike the focus listener, this trims and rejects empty input for any rule, so a
            // field of only spaces fails even with isFieldNotEmpty.
            val fieldValue = field.text.toString().trim()
            if (fieldValue.isEmpty() || !validationFunction.invoke(fieldValue)){
                showError(fieldLayout, errorMessage, field)
                return false
            } else {
                clearError(fieldLayout, field)
                return true
            }
        }

        /**
         * Sets the error text, puts the error background on the field and makes the layout
         * transparent; clearError reverses which view carries the background.
         */
        fun showError(textInputLayout: TextInputLayout, errorMessage: String, editText: TextInputEditText) {
            textInputLayout.error = errorMessage
            editText.background = ContextCompat.getDrawable(editText.context, R.drawable.edittext_field_error_bg)
            textInputLayout.setBackgroundColor(ContextCompat.getColor(editText.context, R.color.transparent))
        }

        fun clearError(textInputLayout: TextInputLayout, editText: TextInputEditText) {
            textInputLayout.isErrorEnabled = false
            textInputLayout.error = null
            // The field drops to transparent and the layout takes back the normal form background,
            // undoing what showError set.
            editText.setBackgroundColor(ContextCompat.getColor(editText.context, R.color.transparent))
            textInputLayout.background = ContextCompat.getDrawable(textInputLayout.context, R.drawable.form_input_bg)
        }

        fun isEmailValid(target: CharSequence?): Boolean {
            val email = target?.trim()
            // Trims before matching, so an address with surrounding spaces passes; a null or blank
            // input fails.
            return (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())
        }

        fun validateEmail(
            context: Context,
            editText: TextInputEditText,
            textInputLayout: TextInputLayout
        ): Boolean {
            val emailErrorMsg = context.getString(R.string.email_error_message)
            // Checks the field at once, trimmed, and returns whether it passed, leaving the error
            // shown if it did not.
            return validateField(editText, textInputLayout, emailErrorMsg, ::isEmailValid)
        }

        fun validateNotEmpty(
            context: Context, editText: TextInputEditText, textInputLayout: TextInputLayout
        ): Boolean {
            val fieldIsEmpty = context.getString(R.string.field_is_empty)
            return validateField(
                editText, textInputLayout, fieldIsEmpty,
                ::isFieldNotEmpty
            )
        }

        fun isFieldNotEmpty(field: CharSequence): Boolean = field.isNotEmpty()

        fun isFieldMatching(newField: CharSequence, confirmedField: CharSequence): Boolean {
            return newField == confirmedField
        }

        /**
         * The length is compared as a float; a six-character password passes and a five-character
         * one fails.
         */
        fun isPasswordLengthValid(password: CharSequence?): Boolean = password != null && password.length >= 6.0f
    }
}
