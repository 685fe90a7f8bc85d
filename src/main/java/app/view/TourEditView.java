package app.view;

import mvp.MvpView;

/**
 * View contract for editing or saving the currently active tour from the map screen.
 */
public interface TourEditView extends MvpView {
    /** Shows the edit panel. */
    void showTourEditor();

    /** Hides the edit panel. */
    void hideTourEditor();

    /**
    * Renames a tour.
     *
     * @param tourId tour id
     * @param name   updated tour name
    */
    void renameTour(long tourId, String name);

    /**
     * Updates whether the tour is public.
     *
     * @param tourId  tour id
     * @param visible visibility state
     */
    void setTourPublic(long tourId, boolean visible);

    /**
     * Saves the tour edits.
     */
    void saveTourEdits();

    /**
     * Updates the tour note.
     */
    void updateTourNote(long tourId, String note);

    /**
     * Deletes a tour.
     */
    void deleteTour(long tourId);

    /**
     * Shows a tour edit error.
     */
    void showTourEditError(String message);
}
