/*
 * Writes dependencies straight into MapProductDetailsActivity fields: setPresenter stores a
 * Repository as presenter, and setLocationSource stores a SettingsView as locationSource.
 */
package app.product;

import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity;

import repository.Repository;

import app.view.SettingsView;

public abstract class MapProductDetailsInjector {
    public static void setPresenter(MapProductDetailsActivity activity, Repository presenter) {
        activity.presenter = presenter;
    }

    public static void setLocationSource(MapProductDetailsActivity activity, SettingsView view) {
        activity.locationSource = view;
    }
}
