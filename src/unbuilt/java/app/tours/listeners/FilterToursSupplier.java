/*
 * Supplier whose invoke() calls FilterToursActivity.supplyValue for the held activity on every
 * call and returns its result uncached.
 */
package app.tours.listeners;

import eu.ixmero.kompass.view.activity.tours.FilterToursActivity;
import functions.Supplier;

public final class FilterToursSupplier implements Supplier {
    public final FilterToursActivity activity;

    public FilterToursSupplier(FilterToursActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return FilterToursActivity.supplyValue(this.activity);
    }
}
