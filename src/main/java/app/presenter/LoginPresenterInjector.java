/*
 * Static setters that fill LoginPresenter's dependency fields one by one on an existing instance.
 * Each method assigns one argument to one field and does nothing else, with no null check and no
 * required order between calls, and a repeat call overwrites the earlier value. The class is
 * abstract with only static members, so its methods are called on the class itself. Several field
 * names differ from their parameter types, so follow the field a setter writes when tracing a
 * dependency.
 */
package app.presenter;

import app.login.EmailLoginUseCase;
import app.login.FacebookLoginUseCase;
import app.login.GoogleLoginUseCase;
import app.usecase.LogoutUseCase;
import app.login.RegisterUseCase;
import app.network.ErrorHandler;
import app.repository.PublicRepository;
import app.usecase.UserProductsUseCase;
import app.usecase.ProfileImageUploader;
import app.usecase.ResetPasswordUseCase;
import app.usecase.SaveUserUseCase;
import app.util.ActivityResultHandler;

public abstract class LoginPresenterInjector {
    /**
     * The ProfileImageUploader lands in profileImageUseCase, not in a field named after its type.
     */
    public static void injectProfileImageUseCase(LoginPresenter loginPresenter, ProfileImageUploader profileImageUploader) {
        loginPresenter.profileImageUseCase = profileImageUploader;
    }

    public static void injectFacebookLoginUseCase(LoginPresenter loginPresenter, FacebookLoginUseCase facebookLoginUseCase) {
        loginPresenter.facebookLoginUseCase = facebookLoginUseCase;
    }

    /**
     * The ActivityResultHandler is stored as facebookCallbackManager; look for that field name
     * when tracing its use.
     */
    public static void injectFacebookCallbackManager(LoginPresenter loginPresenter, ActivityResultHandler activityResultHandler) {
        loginPresenter.facebookCallbackManager = activityResultHandler;
    }

    public static void injectResetPasswordUseCase(LoginPresenter loginPresenter, ResetPasswordUseCase resetPasswordUseCase) {
        loginPresenter.resetPasswordUseCase = resetPasswordUseCase;
    }

    /**
     * A UserProductsUseCase fills the field productUseCase.
     */
    public static void injectProductUseCase(LoginPresenter loginPresenter, UserProductsUseCase productUseCase) {
        loginPresenter.productUseCase = productUseCase;
    }

    public static void injectGoogleLoginUseCase(LoginPresenter loginPresenter, GoogleLoginUseCase googleLoginUseCase) {
        loginPresenter.googleLoginUseCase = googleLoginUseCase;
    }

    public static void injectEmailLoginUseCase(LoginPresenter loginPresenter, EmailLoginUseCase emailLoginUseCase) {
        loginPresenter.emailLoginUseCase = emailLoginUseCase;
    }

    /**
     * Wires the ErrorHandler into errorMapper; search for that field, not an ErrorHandler-named
     * one, when tracing its use.
     */
    public static void injectErrorMapper(LoginPresenter loginPresenter, ErrorHandler errorHandler) {
        loginPresenter.errorMapper = errorHandler;
    }

    /**
     * The PublicRepository is stored as userPreferences.
     */
    public static void injectUserPreferences(LoginPresenter loginPresenter, PublicRepository publicRepository) {
        loginPresenter.userPreferences = publicRepository;
    }

    public static void injectRegisterUseCase(LoginPresenter loginPresenter, RegisterUseCase registerUseCase) {
        loginPresenter.registerUseCase = registerUseCase;
    }

    public static void injectLogoutUseCase(LoginPresenter loginPresenter, LogoutUseCase logoutUseCase) {
        loginPresenter.logoutUseCase = logoutUseCase;
    }

    public static void injectSaveUserUseCase(LoginPresenter loginPresenter, SaveUserUseCase saveUserUseCase) {
        loginPresenter.saveUserUseCase = saveUserUseCase;
    }
}
