/*
 * Backs an account-editing screen. It reads the logged-in user from userRepository, sends it to
 * the view as a UserProfile, and starts username, email, password and profile-image changes
 * through injected use cases. Each change shows loading first and hands a private observer to its
 * use case. That observer hides loading and reports either success or a message from
 * networkErrorHandler back through dispatch. After a username or email change succeeds,
 * showPasswordForm runs again so the view shows the user as stored. The lateinit use cases and the
 * error handler must be assigned before any method that uses them runs, and disposeInteractors
 * releases the use cases.
 */
package app.presenter

import account.listeners.PendingImage
import account.listeners.UserProfile
import app.login.EmailLoginUseCase as LoginInteractor
import app.base.BasePresenter
import app.logging.Logger
import app.network.ErrorHandler
import app.ui.EditProfileView
import app.usecase.ChangeEmailUseCase
import app.usecase.ChangePasswordUseCase
import app.usecase.ChangeUsernameUseCase
import app.usecase.DeleteAccountUseCase
import app.usecase.SaveUserUseCase
import app.usecase.UpdateProfileImageUseCase
import app.util.JwtUtils
import app.view.PasswordView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import eu.ixmero.kompass.model.ChangeEmailModel
import eu.ixmero.kompass.model.ChangePasswordModel
import eu.ixmero.kompass.model.ChangeUsernameModel
import eu.ixmero.kompass.model.UserTokenModel
import eu.ixmero.kompass.model.db_models.UserDb
import scheduling.AppSchedulers
import ui.list.DisposableSingleObserver

/**
 * Presenter for the account screen: shows the signed-in user and changes
 * username, email, password and profile image.
 */
class AccountPresenter(): BasePresenter<EditProfileView>(),
    PasswordView {

    /**
     * Each lateinit field is set from outside after construction, and reading one before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loginInteractor: LoginInteractor
    lateinit var updateCurrentUserInteractor: SaveUserUseCase
    lateinit var updateUserEmailInteractor: ChangeEmailUseCase
    lateinit var updateUsernameInteractor: ChangeUsernameUseCase
    lateinit var updateUserProfileImageInteractor: UpdateProfileImageUseCase
    lateinit var updateUserPasswordInteractor: ChangePasswordUseCase
    lateinit var deleteAccountInteractor: DeleteAccountUseCase
    lateinit var networkErrorHandler: ErrorHandler

    /**
     * Saves the user through userRepository.insertUser on the IO scheduler and returns without
     * waiting. Only UpdateUserObserver sees the result.
     */
    private fun syncUserToServer(user: UserDb) {
        userRepository.insertUser(user).subscribeOn(AppSchedulers.getIoScheduler())
            .subscribe(UpdateUserObserver())
    }

    /**
     * Loads the logged-in user and shows it. When no user is logged in, the view is closed and the
     * method returns without doing anything else.
     */
    override fun showPasswordForm() {
        val user = userRepository.loggedInUser
        if (user == null) {
            dispatch { view -> view.close() }
            return
        }


        // Fill in missing account details from the stored token
        if (user.signInProvider == null || user.contactMail == null) {
            // The token payload is parsed with Gson into UserTokenModel. signInProvider is always
            // overwritten from the token, and becomes null when firebaseInformation is absent.
            // username and contactMail are filled only when they are null.
            val token = user.token
            val payload = JwtUtils.getJwtPayload(token)
            val userTokenModel = Gson().fromJson(payload, UserTokenModel::class.java)

            user.signInProvider = userTokenModel.firebaseInformation?.signInProvider
            if (user.username == null) {
                user.username = userTokenModel.username
            }
            if (user.contactMail == null) {
                user.contactMail = userTokenModel.email
            }

            // The filled-in user is saved back. Once both signInProvider and contactMail are
            // stored as non-null, later calls skip this block.
            syncUserToServer(user)
        }

        // The user is shown straight away, while the save may still be running on the IO
        // scheduler.
        dispatch { view ->
            view.showUser(
                UserProfile(
                    user.username, user.contactMail, user.signInProvider
                )
            )
        }
    }

    /**
     * Starts a username change that carries the logged-in user's refresh token. An empty name is
     * ignored, and in that case no loading is shown.
     */
    override fun showPasswordError(newUsername: String) {
        if (newUsername.isNotEmpty()) {
            dispatch { view -> view.showLoading() }
            val refreshToken = userRepository.loggedInUser.refreshToken
            updateUsernameInteractor.execute(UsernameChangeObserver(this),
                                             ChangeUsernameUseCase.Params.create(
                                                 ChangeUsernameModel(newUsername, refreshToken)))
        }
    }

    /**
     * The change runs only when both the new and the old password are non-empty. Otherwise the
     * call does nothing.
     */
    override fun onPasswordChanged(changePasswordModel: ChangePasswordModel) {
        if (changePasswordModel.password.isNotEmpty() && changePasswordModel.oldPassword.isNotEmpty()) {
            dispatch { view -> view.showLoading() }
            updateUserPasswordInteractor.execute(PasswordChangeObserver(this),
                                                 ChangePasswordUseCase.ChangePasswordParams.create(
                                                     changePasswordModel))
        }
    }

    /**
     * Only newEmail is checked for emptiness. The rest of the model is passed on as it is.
     */
    override fun changeEmail(changeEmailModel: ChangeEmailModel) {
        if (changeEmailModel.newEmail.isNotEmpty()) {
            dispatch { view -> view.showLoading() }
            updateUserEmailInteractor.execute(EmailChangeObserver(this),
                                              ChangeEmailUseCase.ChangeEmailParams.create(
                                                  changeEmailModel))
        }
    }

    /**
     * The image update has no emptiness check, so it always shows loading and runs the use case.
     */
    override fun showValidation(updateUserProfileData: PendingImage) {
        dispatch { view -> view.showLoading() }

        updateUserProfileImageInteractor.execute(ProfileUpdateObserver(this),
                                                 UpdateProfileImageUseCase.UpdateProfileImageParams.create(
                                                     updateUserProfileData))
    }

    /**
     * loginInteractor, updateCurrentUserInteractor and deleteAccountInteractor are only disposed
     * here, because no method in this class executes them.
     */
    override fun disposeInteractors() {
        loginInteractor.dispose()
        updateCurrentUserInteractor.dispose()
        updateUserEmailInteractor.dispose()
        updateUsernameInteractor.dispose()
        updateUserProfileImageInteractor.dispose()
        updateUserPasswordInteractor.dispose()
        deleteAccountInteractor.dispose()
    }

    // region Observers

    private class UsernameChangeObserver(private val presenter: AccountPresenter) :
        DisposableSingleObserver<Boolean>() {
        /**
         * The Boolean result is not inspected. Any success re-reads the logged-in user through
         * showPasswordForm.
         */
        override fun onSuccess(t: Boolean) {
            super.onSuccess(t)
            presenter.dispatch { view -> view.hideLoading() }

            presenter.showPasswordForm()
        }

        /**
         * The error becomes a message through networkErrorHandler. Unlike the password and email
         * observers, this one makes no expired-token check.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.dispatch { view ->
                view.hideLoading()
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }
        }

    }

    private class PasswordChangeObserver(private val presenter: AccountPresenter) :
        DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            super.onSuccess(t)

            presenter.dispatch { view ->
                view.hideLoading()
                // true marks a normal finish, as opposed to the expired-token case.
                view.showPasswordChangeResult(true)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            val errorTypeHandler = presenter.networkErrorHandler.errorMessage(e)
            // Expiry is recognised by this exact string from errorMessage. In that case the view
            // gets showPasswordChangeResult(false) instead of an error message.
            if (errorTypeHandler == "TOKEN_EXPIRED") {
                // The repository is told about the expiry before the view is updated.
                presenter.userRepository.onTokenExpired()
                presenter.dispatch {
                    it.hideLoading()
                    it.showPasswordChangeResult(false)
                }
            } else {
                presenter.dispatch { view ->
                    view.hideLoading()
                    view.showError(errorTypeHandler)
                }
            }
        }
    }

    private class EmailChangeObserver(private val presenter: AccountPresenter) :
        DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            super.onSuccess(t)
            // The nested dispatch and the showPasswordForm call sit inside this outer block, so
            // they run only when that block runs.
            presenter.dispatch { view ->
                view.hideLoading()
                presenter.dispatch { it.showEmailChangeResult(true) }
                presenter.showPasswordForm()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            val emailFailureType = presenter.networkErrorHandler.errorMessage(e)
            // Same expired-token handling as the password change, reported through
            // showEmailChangeResult(false).
            if (emailFailureType == "TOKEN_EXPIRED") {
                presenter.userRepository.onTokenExpired()
                presenter.dispatch {
                    it.hideLoading()
                    it.showEmailChangeResult(false)
                }
            } else {
                presenter.dispatch { view ->
                    view.hideLoading()
                    view.showError(emailFailureType)
                }
            }
        }

    }

    private class ProfileUpdateObserver(private val presenter: AccountPresenter) :
        DisposableSingleObserver<Boolean>() {
        /**
         * The Boolean value is ignored, and any success tells the view the profile was updated.
         */
        override fun onSuccess(t: Boolean) {
            super.onSuccess(t)
            presenter.dispatch { view ->
                view.hideLoading()
                view.onProfileUpdated()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.dispatch { view ->
                view.hideLoading()
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }
        }

    }

    /**
     * Handles only errors; a success is left to the base class's onSuccess. It is used only by
     * syncUserToServer.
     */
    private class UpdateUserObserver : DisposableSingleObserver<Boolean>() {

        override fun onError(e: Throwable) {
            super.onError(e)
            // A failed save is logged and recorded in Crashlytics, but it is never shown to the
            // user.
            Logger.d(e, "There is a problem when user is updated")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // endregion


}
