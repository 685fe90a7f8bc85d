package app.view;

import mvp.MvpView;

/**
 * View contract for the photo picker and capture flow.
 */
public interface PhotoView extends MvpView {
    /** Shows the photo picker UI. */
    void showPhotoPicker();

    /** Hides the photo picker UI. */
    void hidePhotoPicker();

    /** Shows a photo error. */
    void showPhotoError(String message);

    /** Returns whether a photo is currently being uploaded. */
    boolean isPhotoUploading();
}
