/*
 * View action that passes its tour list to a ProductToursView. The list is cast to ArrayList when
 * apply runs, so callers must supply an ArrayList; any other List type fails that cast.
 */
package app.presenter;

import app.view.TourListView;
import java.util.List;
import app.base.BasePresenter;
import app.ui.ProductToursView;
import java.util.ArrayList;

public final class TourListCallback implements BasePresenter.ViewAction {
    
    public TourListCallback(final List tours){
        this.tours = tours;
    }
    
    @Override
    public final void apply(Object o) {
        ((ProductToursView) o).showTourList((ArrayList) this.tours);
    }
    
    private final List tours;
}
