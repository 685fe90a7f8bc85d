package app.view;

import eu.ixmero.kompass.model.DeleteAccountModel;

import java.util.List;

import mvp.MvpView;

/**
 * Contract for account deletion screens and their result reporting.
 */
public interface AccountDeleteView extends MvpView {
    /** Returns whether deletion is enabled. */
    boolean isDeleteEnabled();

    /** Returns whether deletion has been confirmed. */
    boolean isDeleteConfirmed();

    /** Finishes the delete flow. */
    void finishDelete();

    /** Resets the delete state. */
    void resetDelete();

    /** Refreshes the delete UI. */
    void refreshDelete();

    /**
     * Shows the confirmation step.
     */
    void showDeleteConfirm();

    /**
     * Enables or disables deletion.
     *
     * @param allowed whether deletion is allowed
     */
    void setDeleteEnabled(boolean allowed);

    /** Starts the delete flow. */
    void startDelete();

    /** Shows the range of the data to delete. */
    void showDeleteRange(Long start, Long end);

    /**
     * Shows a deletion error.
     *
     * @param message error description
     */
    void showDeleteError(String message);

    /** Shows a successful deletion state. */
    void showDeleteSuccess();

    /**
     * Sets the deletion visibility.
     *
     * @param visible visibility flag
     */
    void setDeleteVisible(boolean visible);

    /** Shows the delete progress indicator. */
    void showDeleteProgress();

    /**
     * Shows the delete warning; hideDeleteWarning takes it down again.
     */
    void showDeleteWarning();

    /**
     * Hides the delete warning.
     */
    void hideDeleteWarning();

    /** Hides the delete progress indicator. */
    void hideDeleteProgress();

    /**
     * Clears the delete form fields.
     */
    void clearDeleteForm();

    /**
     * Shows the reason selection UI.
     *
     * @param reasons        reason list
     * @param selectedReason selected reason
     */
    void showDeleteReasons(List reasons, String selectedReason);

    /** Hides the delete confirmation step. */
    void hideDeleteConfirm();

    /**
     * Starts account deletion with the supplied payload.
     *
     * @param deleteAccountModel delete request payload
     */
    void onDeleteAccount(DeleteAccountModel deleteAccountModel);

    /**
     * Shows the delete result.
     *
     * @param result result code
     */
    void showDeleteResult(int result);
}
