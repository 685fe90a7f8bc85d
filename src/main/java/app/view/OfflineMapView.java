package app.view;

import app.product.ProductNavigationObject;

import mvp.MvpView;

/**
 * Specialized view contract for offline map display.
 */
public interface OfflineMapView extends MvpView {
    /**
     * Shows an offline map item.
     *
     * @param item offline map item
     */
    void showOfflineMapItem(ProductNavigationObject item);
}
