package app.view;

import mvp.MvpView;

/**
 * Contract for displaying profile details, validation messages and errors.
 */
public interface ProfileView extends MvpView {
    /**
     * Shows a message.
     *
     * @param title   message title
     * @param message message text
     */
    void showMessage(String title, String message);

    /**
     * Shows an error message.
     *
     * @param message error description
     */
    void showError(String message);

    /** Clears the profile form. */
    void clearForm();
}
