package app.view;

import account.listeners.PendingImage;

import eu.ixmero.kompass.model.ChangeEmailModel;
import eu.ixmero.kompass.model.ChangePasswordModel;

import mvp.MvpView;

/**
 * View contract for password manipulation views.
 */
public interface PasswordView extends MvpView {
    /**
     * Shows the password form.
     */
    void showPasswordForm();

    /**
     * Applies validation state to the password form.
     *
     * @param validation validation object
     */
    void showValidation(PendingImage validation);

    /**
     * Shows a password action error.
     *
     * @param message error description
     */
    void showPasswordError(String message);

    /**
     * Handles a successful password change.
     *
     * @param event password change event
     */
    void onPasswordChanged(ChangePasswordModel event);

    /**
     * Handles an email change request.
     *
     * @param event email change event
     */
    void changeEmail(ChangeEmailModel event);
}
