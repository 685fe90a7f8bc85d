package app.view;

import android.content.Context;

import com.mapbox.mapboxsdk.geometry.LatLng;

import eu.ixmero.kompass.model.db_models.TourDb;

import java.util.List;

import mvp.MvpView;

/**
 * Contract for tour detail lists, route options and share flows.
 */
public interface TourListDetailView extends MvpView {
    /**
     * Shows the list of items for a tour.
     *
     * @param preserveCamera whether to keep the camera position
     * @param tour           tour entity
     * @param items          items
     * @param markerSize     marker size
     * @param waypoints      waypoints
     */
    void showTourList(boolean preserveCamera, TourDb tour, List items, float markerSize, List waypoints);

    /** Refreshes the list screen. */
    void refreshList();

    /**
     * Shows a list error.
     *
     * @param message error description
     */
    void showListError(String message);

    /**
     * Shows a list message.
     *
     * @param message message text
     */
    void showListMessage(String message);

    /**
     * Shows a selected tour on the map.
     *
     * @param location location
     * @param tour     tour entity
     */
    void showTourOnMap(LatLng location, TourDb tour);

    /**
     * Shows the list title.
     *
     * @param title title text
     */
    void showListTitle(String title);

    /**
     * Shows the items of a tour.
     *
     * @param items items
     */
    void showTourItems(List items);

    /**
     * Shows the list context.
     *
     * @param context context
     */
    void showListContext(Context context);

    /**
     * Shows the selected tour times.
     *
     * @param tour      tour entity
     * @param endTime   end time
     * @param startTime start time
     */
    void showTourTimes(TourDb tour, long endTime, long startTime);

    /**
     * Shows the selected tour duration.
     *
     * @param duration duration value
     */
    void showTourDuration(long duration);
}
