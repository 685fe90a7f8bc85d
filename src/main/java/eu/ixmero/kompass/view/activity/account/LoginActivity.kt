/*
 * Login screen built on LoginFormActivity: it inflates its view binding and points the shared
 * root, progress and error views at it. It also attaches listener objects to its buttons and
 * sign-in items. The companion's static handleClick methods take the activity and act through it
 * or through activityView. Results from other activities are passed on to activityView according
 * to their request code. The password reset dialog keeps its input field in resetEmailField so
 * that the send handler can read it.
 */
package eu.ixmero.kompass.view.activity.account

import account.listeners.LoginClickA
import account.listeners.LoginClickB
import account.listeners.LoginClickC
import account.listeners.LoginClickD
import account.listeners.LoginClickE
import account.listeners.LoginClickF
import account.listeners.LoginClickG
import account.listeners.LoginClickH
import account.listeners.LoginClickI
import account.listeners.LoginClickJ
import account.listeners.LoginClickK
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import databinding.ActivityLoginBinding
import databinding.ItemBinding
import di.ServiceInjector
import eu.ixmero.kompass.R
import util.Navigator

/**
 * Sign-in: email and password, password reset, and sign-in with Google or Facebook; its register
 * link opens the registration screen. Every action goes to the presenter; the presenter answers
 * through the LoginView calls.
 */
class LoginActivity : LoginFormActivity<ActivityLoginBinding>() {

    override val screenName: String
        get() = "login"

    /**
     * Set only by inflateBinding, so rootView, progressView, errorView and every other binding
     * access throw if they are read before that runs.
     */
    lateinit var binding: ActivityLoginBinding

    override val rootView: View
        get() = binding.root

    override val progressView: View
        get() = binding.progress

    override val errorView: TextView
        get() = binding.errorText

    /**
     * activityView, which the presenter getter casts, is lateinit in the parent and must be set
     * before any handler or result below uses it.
     */
    override fun injectDependencies() {
        ServiceInjector.inject(this)
    }

    override fun inflateBinding() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        // Both sign-in items reuse one item layout, so only the icon and title set here tell them
        // apart.
        binding.googleItem.itemIcon.setImageResource(R.drawable.ic_google)
        binding.googleItem.itemTitle.setText(R.string.login_google)
        binding.facebookItem.itemIcon.setImageResource(R.drawable.ic_facebook)
        binding.facebookItem.itemTitle.setText(R.string.login_facebook)

        // The listener objects receive the activity and, for the two items, their item binding.
        // The companion methods take the same arguments plus the clicked view.
        binding.loginButton.setOnClickListener(LoginClickA(this))
        binding.googleItem.root.setOnClickListener(LoginClickB(this, binding.googleItem))
        binding.forgotPasswordButton.setOnClickListener(LoginClickC(this))
        binding.registerLink.setOnClickListener(LoginClickD(this))
        binding.termsLink.setOnClickListener(LoginClickE(this))
        binding.skipButton.setOnClickListener(LoginClickF(this))
        binding.backButton.setOnClickListener(LoginClickG(this))
        binding.facebookItem.root.setOnClickListener(LoginClickH(this, binding.facebookItem))
    }

    @Deprecated("Results of the sign-in services come back here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 112 goes to onActivityIntent with only the data. Any other code goes to
        // onActivityResultReceived with the code, the result and the data.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST) {
            activityView.onActivityIntent(data)
        } else {
            activityView.onActivityResultReceived(requestCode, resultCode, data)
        }
    }

    override fun showCredentials(email: String, password: String) {
        binding.emailEditText.setText(email)
        binding.passwordEditText.setText(password)
    }

    override fun showLoginTitle(title: String) {
        binding.loginTitle.text = title
    }

    override fun sendTerms(appTitle: String) {
        val dialog = showTerms(appTitle)
        // The button exists only once the dialog is shown, and replacing its listener also
        // replaces the dialog's own dismiss on click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(LoginClickK(this, dialog))
    }

    override fun showLoginForm() {
        binding.loginForm.visibility = View.VISIBLE
        binding.loginTitle.setText(R.string.login_title)
    }

    override fun clearForm() {
        binding.emailEditText.text.clear()
        binding.passwordEditText.text.clear()
    }

    private fun submit() {
        // The email is trimmed of surrounding spaces, while the password is passed untrimmed as
        // the field's text.
        activityView.showDialog(binding.emailEditText.text.toString().trim(), binding.passwordEditText.text)
    }

    private fun showPasswordReset() {
        val emailField = EditText(this)
        emailField.hint = getString(R.string.email)
        // The reset field starts out with whatever the login email field holds.
        emailField.setText(binding.emailEditText.text)
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.forgot_password)
            .setView(emailField)
            .setPositiveButton(R.string.send, null)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        resetEmailField = emailField
        // Set after show() for the same reason as in sendTerms: these listeners decide when the
        // dialog closes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(LoginClickI(this, dialog))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(LoginClickJ(this, dialog))
    }

    /**
     * Overwritten by each reset dialog and read only by handleClickI.
     */
    private var resetEmailField: EditText? = null

    companion object {
        /** Request code of Google sign-in, as the presenter starts it. */
        const val GOOGLE_SIGN_IN_REQUEST = 112

        @JvmStatic
        fun handleClickA(activity: LoginActivity, v: View) = activity.submit()

        @JvmStatic
        fun handleClickB(activity: LoginActivity, item: ItemBinding, v: View) = activity.activityView.onActivityAttached(activity)

        @JvmStatic
        fun handleClickC(activity: LoginActivity, v: View) = activity.showPasswordReset()

        @JvmStatic
        fun handleClickD(activity: LoginActivity, v: View) = Navigator.openRegister(activity)

        @JvmStatic
        fun handleClickE(activity: LoginActivity, v: View) = activity.activityView.refreshActivity()

        /** Skip: the app is used without an account. */
        @JvmStatic
        fun handleClickF(activity: LoginActivity, v: View) = Navigator.openMainScreen(activity, false)

        @JvmStatic
        fun handleClickG(activity: LoginActivity, v: View) = activity.onBackPressed()

        @JvmStatic
        fun handleClickH(activity: LoginActivity, item: ItemBinding, v: View) = activity.activityView.onActivityDetached(activity)

        @JvmStatic
        fun handleClickI(activity: LoginActivity, dialog: AlertDialog, v: View) {
            // If no reset field was ever set, the nullable text turns into the string "null" here.
            activity.activityView.showActivityToast(activity.resetEmailField?.text.toString())
            dialog.dismiss()
        }

        @JvmStatic
        fun handleClickJ(activity: LoginActivity, dialog: AlertDialog, v: View) = dialog.dismiss()

        @JvmStatic
        fun handleClickK(activity: LoginActivity, dialog: AlertDialog, v: View) = dialog.dismiss()
    }
}
