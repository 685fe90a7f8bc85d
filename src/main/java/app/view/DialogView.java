package app.view;

import mvp.MvpView;

/**
 * Contract for informational dialogs.
 */
public interface DialogView extends MvpView {
    /** Shows an informational dialog. */
    void showInfoDialog();

    /** Dismisses an active dialog. */
    void dismissDialog();
}
