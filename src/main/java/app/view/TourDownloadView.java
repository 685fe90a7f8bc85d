package app.view;

import android.content.Context;

import app.tours.listeners.TourFilter;

import mvp.MvpView;

/**
 * View contract for user-facing download actions.
 */
public interface TourDownloadView extends MvpView {
    /**
     * Shows a download dialog for the active tour context.
     *
     * @param context context object
     * @param filter  tour filter
     */
    void showDownloadDialog(Context context, TourFilter filter);
}
