package app.ui;

import account.listeners.UserProfile;
import mvp.MvpView;

/**
 * The edit-profile screen as its presenter drives it.
 */
public interface EditProfileView extends MvpView {
    void showUser(UserProfile user);

    /** Nobody is signed in, so there is no profile to edit. */
    void close();

    void showLoading();

    void hideLoading();

    void showError(String message);

    /** The new profile image is stored. */
    void onProfileUpdated();

    void showPasswordChangeResult(boolean success);

    void showEmailChangeResult(boolean success);
}
