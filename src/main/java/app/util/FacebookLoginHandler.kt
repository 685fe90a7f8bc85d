/*
 * Bridges the Facebook SDK login flow to a single-result observer. attach starts a login asking
 * only for the public profile, and the host activity forwards its result through onActivityResult.
 * The SDK then invokes one of the FacebookCallback methods, and each one emits a LoginOutcome.
 * onActivityResult must run before any callback fires, because it stores the observer that
 * receives the outcome, and dispose releases that observer.
 */
package app.util

import android.app.Activity
import android.content.Intent
import app.logging.Logger
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import ui.list.DisposableSingleObserver

/**
 * Handles the Facebook login activity result and holds the result of the authentication.
 */
internal class FacebookLoginHandler : ActivityResultHandler, FacebookCallback<LoginResult> {

    private val callbackManager: CallbackManager
    private val loginManager: LoginManager
    private var observer: DisposableSingleObserver<LoginOutcome>? = null

    init {
        this.callbackManager = CallbackManager.Factory.create()
        this.loginManager = LoginManager.getInstance()
        // The callback is registered once per instance, so every login outcome routed through this
        // callbackManager lands in this handler.
        loginManager.registerCallback(this.callbackManager, this)
    }

    override fun attach(activity: Activity) {
        loginManager.logInWithReadPermissions(activity, readPermissions)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        observer: DisposableSingleObserver<LoginOutcome>
    ) {
        // The observer is stored before the result is forwarded so the resulting callback can
        // reach it. With no observer stored, outcomes are dropped through the safe calls.
        this.observer = observer
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSuccess(result: LoginResult) {
        handleSuccess(result)
    }

    override fun onCancel() {
        Logger.log("onCancel")
        observer?.onSuccess(LoginOutcome(LoginResultType.CANCEL))
    }

    override fun onError(error: FacebookException) {
        Logger.log("onError $error")
        // Errors are delivered through onSuccess with type ERROR and the exception attached, so
        // observers never see the error channel for login failures.
        observer?.onSuccess(LoginOutcome(LoginResultType.ERROR,null, error)
        )
    }

    fun handleSuccess(result: LoginResult) {
        Logger.log("onSuccess $result")
        observer?.onSuccess(
            LoginOutcome(
                LoginResultType.SUCCESS,
                result
            )
        )
    }

    /**
     * After dispose the observer is null, so any later callback is ignored until onActivityResult
     * supplies a new one.
     */
    override fun dispose() {
        observer?.dispose()
        observer = null
    }

    companion object {
        private val readPermissions: List<String> =
            listOf("public_profile")
    }
}
