package eu.ixmero.kompass.view.activity.account

import account.listeners.RegistrationClickQ
import account.listeners.RegistrationClickS
import account.listeners.RegistrationClickT
import account.listeners.RegistrationClickU
import account.listeners.RegistrationClickV
import account.listeners.RegistrationEditorActionListener
import account.listeners.RegistrationFocusListener
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util.FormValidation
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import databinding.ActivityRegistrationBinding
import di.ServiceInjector
import eu.ixmero.kompass.R
import util.Navigator

/**
 * Registration: name, email, password, its confirmation and the terms. The form goes to the login
 * presenter, which checks it and creates the account; the new account is then signed in as after a
 * login, and the main screen opens (LoginFormActivity).
 */
class RegistrationActivity : LoginFormActivity<ActivityRegistrationBinding>() {

    override val screenName: String
        get() = "registration"

    lateinit var binding: ActivityRegistrationBinding

    override val rootView: View
        get() = binding.root

    override val progressView: View
        get() = binding.progress

    override val errorView: TextView
        get() = binding.errorText

    override fun injectDependencies() {
        ServiceInjector.inject(this)
    }

    override fun inflateBinding() {
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        binding.registerButton.setOnClickListener(RegistrationClickQ(this))
        binding.termsLink.setOnClickListener(RegistrationClickS(this))
        binding.backButton.setOnClickListener(RegistrationClickT(this))
        binding.loginLink.setOnClickListener(RegistrationClickU(this))
        binding.skipButton.setOnClickListener(RegistrationClickV(this))
        binding.confirmPasswordEditText.setOnEditorActionListener(RegistrationEditorActionListener(this))
        val focusListener = RegistrationFocusListener(this)
        binding.emailEditText.onFocusChangeListener = focusListener
        binding.passwordEditText.onFocusChangeListener = focusListener
        binding.confirmPasswordEditText.onFocusChangeListener = focusListener
    }

    override fun showCredentials(email: String, password: String) {
        binding.emailEditText.setText(email)
        binding.passwordEditText.setText(password)
    }

    override fun showLoginTitle(title: String) {
        binding.registrationTitle.text = title
    }

    override fun sendTerms(appTitle: String) {
        showTerms(appTitle)
    }

    override fun showLoginForm() {
        Navigator.openLogin(this)
    }

    override fun clearForm() {
        listOf(binding.nameEditText, binding.emailEditText, binding.passwordEditText, binding.confirmPasswordEditText)
            .forEach { it.text?.clear() }
        binding.agreeCheckBox.isChecked = false
    }

    private fun submit() {
        activityView.showContactForm(
            binding.nameEditText.text.toString().trim(),
            binding.emailEditText.text.toString().trim(),
            binding.passwordEditText.text.toString(),
            binding.confirmPasswordEditText.text.toString(),
            binding.agreeCheckBox.isChecked
        )
    }

    /**
     * A field that loses focus with a value in it is checked at once: the email's form, the
     * password's length and the confirmation against the password. An empty field is left to the
     * presenter's check on submit.
     */
    private fun checkField(field: View) {
        val password = binding.passwordEditText.text.toString()
        when (field) {
            binding.emailEditText -> check(binding.emailEditText, binding.emailLayout, R.string.email_error_message,
                FormValidation.isEmailValid(binding.emailEditText.text))
            binding.passwordEditText -> check(binding.passwordEditText, binding.passwordLayout, R.string.error_password_length,
                FormValidation.isPasswordLengthValid(password))
            binding.confirmPasswordEditText -> check(binding.confirmPasswordEditText, binding.confirmPasswordLayout,
                R.string.error_confirm_password, FormValidation.isFieldMatching(password, binding.confirmPasswordEditText.text.toString()))
        }
    }

    private fun check(field: TextInputEditText, layout: TextInputLayout, message: Int, valid: Boolean) {
        if (valid) {
            FormValidation.clearError(layout, field)
        } else if (field.text.toString().isNotEmpty()) {
            FormValidation.showError(layout, getString(message), field)
        }
    }

    companion object {
        /** Register: the form goes to the presenter. */
        @JvmStatic
        fun handleClickQ(activity: RegistrationActivity, v: View) = activity.submit()

        /** Terms of use. */
        @JvmStatic
        fun handleClickS(activity: RegistrationActivity, v: View) = activity.activityView.refreshActivity()

        @JvmStatic
        fun handleClickT(activity: RegistrationActivity, v: View) = activity.finish()

        /** "Already have an account? Sign in": the login screen in place of this one. */
        @JvmStatic
        fun handleClickU(activity: RegistrationActivity, v: View) = Navigator.openLogin(activity)

        /** Skip: the app is used without an account. */
        @JvmStatic
        fun handleClickV(activity: RegistrationActivity, v: View) = Navigator.openMainScreen(activity, false)

        /** The keyboard's done key on the last field registers. */
        @JvmStatic
        fun handleEditorAction(activity: RegistrationActivity, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false
            }
            activity.submit()
            return true
        }

        @JvmStatic
        fun handleFocusChange(activity: RegistrationActivity, v: View, hasFocus: Boolean) {
            if (!hasFocus) {
                activity.checkField(v)
            }
        }
    }
}
