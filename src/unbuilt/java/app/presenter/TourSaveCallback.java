package app.presenter;

import app.ui.TourDetailsView;
import app.base.BasePresenter;

/**
 * View action that passes the stored presenter and like error to the tour details view when it
 * runs.
 */
public final class TourSaveCallback implements BasePresenter.ViewAction {
    
    public TourSaveCallback(final TourDetailsPresenter2 presenter, final Throwable error){
        this.presenter = presenter;
        this.error = error;
    }    
    
    @Override
    public final void accept(Object o) {
        TourLikeSyncObserver.applyLikeError(this.presenter, this.error, (TourDetailsView)o);
    }
    
    private final TourDetailsPresenter2 presenter;
    private final Throwable error;
}
