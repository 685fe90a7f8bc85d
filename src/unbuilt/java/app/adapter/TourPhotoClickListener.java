/*
 * Forwards a click to PhotoPresenter.handleClick together with the PhotoPresenter instance given
 * at construction.
 */
package app.adapter;

import android.view.View;

public final class TourPhotoClickListener implements View.OnClickListener {
    public final PhotoPresenter target;

    public TourPhotoClickListener(PhotoPresenter photoPresenter) {
        target = photoPresenter;
    }

    @Override
    public final void onClick(View view) {
        PhotoPresenter.handleClick(target, view);
    }
}
