package app.presenter;

import eu.ixmero.kompass.model.GeneralProductMapResponse;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import app.base.BasePresenter;
import app.ui.ProductsView;

public final class ProductMapConsumer implements BasePresenter.ViewAction {
    public final GeneralProductMapResponse productMap;
    public final OfflineMapDb offlineMap;

    public ProductMapConsumer(GeneralProductMapResponse generalProductMapResponse, OfflineMapDb offlineMapDb) {
        this.productMap = generalProductMapResponse;
        this.offlineMap = offlineMapDb;
    }

    @Override
    public final void apply(Object view) {
        // Both the product map response and the OfflineMapDb entry are forwarded as captured; the
        // view must be a ProductsView, or the cast throws.
        ((ProductsView) view).showMapSaved(this.productMap, this.offlineMap);
    }
}
