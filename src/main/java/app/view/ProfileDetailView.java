package app.view;

import mvp.MvpView;

/**
 * View contract for detailed profile screens.
 */
public interface ProfileDetailView extends MvpView {
    /**
     * Resets the detail form to its initial state.
     */
    void resetProfile();

    /**
     * Shows an error.
     *
     * @param errorMessage error description
     */
    void showProfileError(String errorMessage);

    /**
     * Shows a status message.
     *
     * @param message message text
     */
    void showProfileMessage(String message);

    /** Shows the detail page title. */
    void showProfileTitle(String title);
}
