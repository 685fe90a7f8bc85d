package app.presenter;

import app.ui.StartScreenView;
import app.base.BasePresenter;

/**
 * View action that passes the start screen presenter and stored error to the start screen view.
 */
public final class TourErrorCallback implements BasePresenter.ViewAction {
    
    public TourErrorCallback(final StartScreenPresenter presenter, final Throwable error){
        this.presenter = presenter;
        this.error = error;
    }
        
    @Override
    public final void accept(Object o) {
        TourCollectionsObserver.handleError(this.presenter, this.error, (StartScreenView)o);
    }
    
    private final StartScreenPresenter presenter;
    private final Throwable error;
}
