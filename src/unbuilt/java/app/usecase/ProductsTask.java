package app.usecase;

import app.network.TourLocationService;

/**
 * Loads regions from TourLocationService. The Void input carries no data and can only be null.
 */
public class ProductsTask extends BaseSingleObservablePresenter<Void, Object> {

    private TourLocationService productApi;

    ProductsTask(TourLocationService productApi) {
        this.productApi = productApi;
    }

    @Override
    protected E5.w_2 createObservable(Void data) {
        return loadProducts(data);
    }

    protected E5.w_2 loadProducts(Void data) {
        return productApi.fetchRegions();
    }
}
