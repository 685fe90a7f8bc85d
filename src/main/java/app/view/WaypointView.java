package app.view;

import app.tours.listeners.TourFilter;

/**
 * Contract for waypoint details and waypoint list flows.
 */
public interface WaypointView extends TourDetailsView {
    /**
     * Shows the given waypoint details.
     *
     * @param title       waypoint title
     * @param description waypoint description
     */
    void showWaypointDetails(String title, String description);

    /**
     * Shows the waypoint list.
     *
     * @param filter waypoint filter data
     */
    void showWaypointList(TourFilter filter);

    /** Returns whether the waypoint is saved. */
    boolean isWaypointSaved();

    /**
     * Shows a waypoint error.
     *
     * @param message error description
     */
    void showWaypointError(String message);
}
