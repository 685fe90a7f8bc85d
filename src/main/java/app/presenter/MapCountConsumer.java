/*
 * A view action that, on a ProductListView, first sets the selected product id and then shows the
 * map count limit, both as captured when the action was built.
 */
package app.presenter;

import eu.ixmero.kompass.model.MapCount;
import app.base.BasePresenter;
import ui.ProductListView;

public final class MapCountConsumer implements BasePresenter.ViewAction {
    public final String mapKey;
    public final MapCount mapCount;

    public MapCountConsumer(String productId, MapCount mapCount) {
        this.mapKey = productId;
        this.mapCount = mapCount;
    }

    @Override
    public final void apply(Object view) {
        ((ProductListView) view).setSelectedProductId(this.mapKey);
        ((ProductListView) view).showMapCountLimit(this.mapCount);
    }
}
