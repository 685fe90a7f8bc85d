/*
 * Supplier whose invoke() calls TourWeatherActivity.supplyValue for the held activity on every
 * call and returns its result uncached.
 */
package app.tours.listeners;

import eu.ixmero.kompass.view.activity.tours.TourWeatherActivity;
import functions.Supplier;

public final class TourWeatherSupplier implements Supplier {
    public final TourWeatherActivity activity;

    public TourWeatherSupplier(TourWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return TourWeatherActivity.supplyValue(this.activity);
    }
}
