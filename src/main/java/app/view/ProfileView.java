package app.view;

import eu.ixmero.kompass.model.UserStatistics;
import eu.ixmero.kompass.model.db_models.UserDb;

import mvp.MvpView;

/**
 * Contract for the profile screen: the stored user, the logged-in and logged-out layouts, the
 * statistics, the settings switches, and the account's dialogs and messages.
 */
public interface ProfileView extends MvpView {

    /** Shows the stored user: name, id, pro status and the logged-in layout. */
    void showUser(UserDb user);

    /** Shows the logged-out layout with its login and register buttons. */
    void showLoggedOutState();

    /** Shows the statistics of the chosen date range. */
    void showStatistics(UserStatistics userStatistics);

    /** Loads the profile photo again. */
    void loadProfilePhoto();

    /** Loads the user and the statistics again, from the top of the screen. */
    void refreshProfile();

    void setPoiPopUpEnabled(boolean enabled);

    void setTrackPausingEnabled(boolean enabled);

    /** Shows the chosen photo upload size (640, 1024 or 1920). */
    void setUploadSize2(int uploadSize);

    void showProgress();

    void hideProgress();

    /** Shows the dialog telling that the login input is not valid. */
    void showLoginScreen();

    void openLoginScreen();

    /** Asks the store for the purchases made before, to send them to the server. */
    void onRestorePurchasesClick();

    void showVoucherDialog();

    void showVoucherError();

    /** Ends the session on this device: stops a recording and clears the stored user. */
    void logout();

    void showLoadError();

    void showToast(String error);

    void showMessage(String message);
}
