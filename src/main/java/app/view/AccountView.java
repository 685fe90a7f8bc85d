package app.view;

/**
 * Contract for account screens coordinating login, profile and email updates.
 */
public interface AccountView extends TourDetailsView {

    /**
     * Shows an account error.
     *
     * @param message error description
     */
    void showAccountError(String message);

    /**
     * Shows an account message.
     *
     * @param message message text
     */
    void showAccountMessage(String message);
    /**
     * Handles an email change result.
     *
     * @param previousEmail previous email address
     * @param newEmail      new email address
     * @param resultCode    result code
     */
    void onEmailChanged(String previousEmail, String newEmail, int resultCode);
}
