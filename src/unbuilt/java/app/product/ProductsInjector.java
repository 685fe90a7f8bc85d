/*
 * Sets ProductsActivity fields directly: setInjector stores a DispatchingAndroidInjector as
 * injector, and setPresenter stores a BaseView as presenter.
 */
package app.product;

import dagger.android.DispatchingAndroidInjector;

import eu.ixmero.kompass.view.activity.products.ProductsActivity;

import app.view.BaseView;

public abstract class ProductsInjector {
    public static void setInjector(ProductsActivity activity, DispatchingAndroidInjector injector) {
        activity.injector = injector;
    }

    public static void setPresenter(ProductsActivity activity, BaseView presenter) {
        activity.presenter = presenter;
    }
}
