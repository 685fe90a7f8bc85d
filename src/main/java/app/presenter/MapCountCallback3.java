package app.presenter;

import app.base.BasePresenter;
import app.view.TourListView;
import eu.ixmero.kompass.model.MapCount;

/**
 * Applies the captured map count to a TourListView; any other view type fails the cast in apply.
 */
public final class MapCountCallback3 implements BasePresenter.ViewAction {
    public final MapCount mapCount;

    public MapCountCallback3(MapCount mapCount) {
        this.mapCount = mapCount;
    }

    @Override
    public final void apply(Object obj) {
        ((TourListView) obj).showMapCountLimit(this.mapCount);
    }
}
