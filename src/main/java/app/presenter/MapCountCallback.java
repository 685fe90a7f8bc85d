/*
 * View action that hides loading on a ProductMapView and then passes it the stored MapCount
 * through update, in that order.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.ProductMapView;
import eu.ixmero.kompass.model.MapCount;

public final class MapCountCallback implements BasePresenter.ViewAction {
    public final MapCount mapCount;

    public MapCountCallback(MapCount mapCount) {
        this.mapCount = mapCount;
    }

    @Override
    public final void apply(Object obj) {
        ((ProductMapView) obj).hideLoading();
        ((ProductMapView) obj).update(this.mapCount);
    }
}
