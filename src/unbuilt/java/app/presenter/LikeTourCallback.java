/*
 * View action for a tour like result. accept casts its argument to TourDetailsView and passes the
 * like response, the tour key and the TourDetailsPresenter2 to
 * TourLikeSyncObserver.applyLikeResult. All three values are stored at construction and handed
 * over as they are.
 */
package app.presenter;

import app.ui.TourDetailsView;
import eu.ixmero.kompass.model.LikeTourResponse;
import app.base.BasePresenter;

public final class LikeTourCallback implements BasePresenter.ViewAction {
    
    public LikeTourCallback(final LikeTourResponse response, final String tourKey, 
            final TourDetailsPresenter2 presenter){
        this.response = response;
        this.tourKey = tourKey;
        this.presenter = presenter;
    }
    
    @Override
    public final void accept(Object o) {
        TourLikeSyncObserver.applyLikeResult(this.response, this.tourKey, 
                this.presenter, (TourDetailsView)o);
    }
    
    private final LikeTourResponse response;
    private final String tourKey;
    private final TourDetailsPresenter2 presenter;
}
