package app.presenter;

import app.ui.TourListView;
import java.util.List;
import app.base.BasePresenter;

/**
 * Passes the stored list, as given, to the tour list view when the action runs.
 */
public final class TourListCallback implements BasePresenter.ViewAction {
    
    public TourListCallback(final List tours){
        this.tours = tours;
    }
    
    @Override
    public final void accept(Object o) {
        TourListPresenter.showToursInView(this.tours, (TourListView)o);
    }
    
    private final List tours;
}
