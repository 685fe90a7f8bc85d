/*
 * Single use case with no input whose result is TourLocationService.fetchRegions(). Its Void
 * argument is ignored, and its package-private constructor is reached by ProductsTaskFactory.
 */
package app.usecase;

import app.network.TourLocationService;

public class ProductsTask extends BaseSingleObservablePresenter<Object, Void> {

    private TourLocationService productApi;

    ProductsTask(TourLocationService productApi) {
        this.productApi = productApi;
    }

    @Override
    protected io.reactivex.Single createObservable(Void data) {
        return loadProducts(data);
    }

    protected io.reactivex.Single loadProducts(Void data) {
        return productApi.fetchRegions();
    }
}
