/*
 * A view action that carries a like response, a tour id and the TourDetailsPresenter2. When
 * invoked, it passes all three to TourUnlikeObserver.applyUnlikeTourResult together with the view
 * cast to TourDetailsView.
 */
package app.presenter;

import eu.ixmero.kompass.model.LikeTourResponse;
import app.base.BasePresenter;
import app.view.TourDetailsView;

public final class TourLikeConsumer implements BasePresenter.ViewAction {
    public final LikeTourResponse likeResponse;
    public final String tourId;
    public final TourDetailsPresenter2 presenter;

    public TourLikeConsumer(LikeTourResponse likeTourResponse, String tourId, TourDetailsPresenter2 detailsPresenter) {
        this.likeResponse = likeTourResponse;
        this.tourId = tourId;
        this.presenter = detailsPresenter;
    }

    @Override
    public final void invoke(Object view) {
        TourUnlikeObserver.applyUnlikeTourResult(this.likeResponse, this.tourId, this.presenter, (TourDetailsView) view);
    }
}
