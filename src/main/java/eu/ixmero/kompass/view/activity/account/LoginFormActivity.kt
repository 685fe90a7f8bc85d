package eu.ixmero.kompass.view.activity.account

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import app.presenter.LoginPresenter
import app.view.ActivityView
import app.view.LoginView
import base.BaseActivity
import eu.ixmero.kompass.R
import eu.ixmero.kompass.exceptions.AgreeTCException
import eu.ixmero.kompass.exceptions.ConfirmPasswordException
import eu.ixmero.kompass.exceptions.NoRequiredInputData
import util.Navigator

/**
 * What the login and registration screens share as views of the login presenter: its progress,
 * its errors and messages, the terms, and the main screen once the user is signed in.
 */
abstract class LoginFormActivity<B> : BaseActivity<LoginPresenter, B>(), LoginView {

    lateinit var activityView: ActivityView

    override val presenter: LoginPresenter
        get() = activityView as LoginPresenter

    /** Shown while a request runs. */
    abstract val progressView: View

    abstract val errorView: TextView

    override fun resume() {
        errorView.visibility = View.GONE
        progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }

    override fun showError(error: Throwable) {
        showErrorText(
            when (error) {
                is NoRequiredInputData -> getString(R.string.error_required_input)
                is ConfirmPasswordException -> getString(R.string.error_confirm_password)
                is AgreeTCException -> getString(R.string.error_agree_terms)
                else -> error.message ?: getString(R.string.network_error)
            }
        )
    }

    override fun showErrorText(message: String) {
        errorView.text = message
        errorView.visibility = View.VISIBLE
    }

    override fun showLoginError(errorMessage: String) {
        showErrorText(errorMessage)
    }

    override fun showLoginMessage(title: String, message: String) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    /** Shows the terms of use under the app's title. */
    protected fun showTerms(appTitle: String): AlertDialog = AlertDialog.Builder(this)
        .setTitle(appTitle)
        .setMessage(getString(R.string.terms_text, appTitle))
        .setPositiveButton(android.R.string.ok, null)
        .show()

    override fun showProfileImage() {
        // The sign-in is complete once the profile image has been fetched, or has failed.
        Navigator.openMainScreen(this, false)
    }

    override fun resetFacebookLogin() {
        errorView.visibility = View.GONE
    }

    override fun finishScreen() {
        finish()
    }
}
