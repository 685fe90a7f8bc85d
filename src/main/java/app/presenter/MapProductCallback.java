/*
 * View action that reports a saved map to a ProductListView, forwarding the map response and the
 * OfflineMapDb entry together.
 */
package app.presenter;

import app.base.BasePresenter;
import ui.ProductListView;
import eu.ixmero.kompass.model.GeneralProductMapResponse;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;

public final class MapProductCallback implements BasePresenter.ViewAction {
    public final OfflineMapDb offlineMap;
    public final GeneralProductMapResponse response;

    /**
     * The constructor takes the response first and the offline map second; onMapSaved receives
     * them in that same order.
     */
    public MapProductCallback(GeneralProductMapResponse generalProductMapResponse, OfflineMapDb offlineMapDb) {
        this.response = generalProductMapResponse;
        this.offlineMap = offlineMapDb;
    }

    @Override
    public final void apply(Object obj) {
        ((ProductListView) obj).onMapSaved(this.response, this.offlineMap);
    }
}
