/*
 * Wraps a Bitmap fixed at construction and, when applied, hands it with the TourDetailsView2 to
 * TourDetailsPresenter.GraphImageCallback.showGraphImageView.
 */
package app.presenter;

import android.graphics.Bitmap;
import app.base.BasePresenter;
import app.contract.TourDetailsView2;

public final class BitmapAction implements BasePresenter.ViewAction {
    public final Bitmap bitmap;

    public BitmapAction(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final void apply(Object obj) {
        // The view argument must be a TourDetailsView2, or the cast throws ClassCastException.
        TourDetailsPresenter.GraphImageCallback.showGraphImageView(this.bitmap, (TourDetailsView2) obj);
    }
}
