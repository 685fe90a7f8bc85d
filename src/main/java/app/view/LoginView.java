package app.view;

import mvp.MvpView;

/**
 * Contract for login screens and their success/error callbacks.
 */
public interface LoginView extends MvpView {
    /**
     * Restores login form values.
     *
     * @param email    email value
     * @param password password value
     */
    void showCredentials(String email, String password);

    /**
     * Shows a login error.
     *
     * @param errorMessage error description
     */
    void showLoginError(String errorMessage);

    /**
     * Shows a login message.
     *
     * @param title   title text
     * @param message message text
     */
    void showLoginMessage(String title, String message);

    /** Sets the login screen title. */
    void showLoginTitle(String title);

    /** Shows that a request is running. */
    void resume();

    void hideProgress();

    void showError(Throwable error);

    void showErrorText(String message);

    /** Shows the terms of use, under the given app title. */
    void sendTerms(String appTitle);

    /** Called once sign-in has completed and the user's profile image was fetched or not. */
    void showProfileImage();

    void resetFacebookLogin();

    void showLoginForm();

    void clearForm();

    /** Leaves the login screen. */
    void finishScreen();
}
