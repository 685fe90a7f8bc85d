package app.view;

import mvp.MvpView;

/**
 * Contract for startup and ongoing settings flows.
 */
public interface SettingsView extends MvpView {

    /**
     * Shows a settings message.
     *
     * @param message message text
     */
    void showSettingsMessage(String message);

    /**
     * Shows a settings error.
     *
     * @param title   title
     * @param message error description
     */
    void showSettingsError(String title, String message);

    /**
     * Sets the title text of the settings screen.
     */
    void showSettingsTitle(String title);
}
