/*
 * Adapts GeneralTourActivity to the Supplier interface. Each invoke() calls the static
 * GeneralTourActivity.supplyValue with the held activity and returns its result without caching
 * it.
 */
package app.tours.listeners;

import eu.ixmero.kompass.view.activity.tours.GeneralTourActivity;
import functions.Supplier;

public final class GeneralTourSupplier implements Supplier {
    public final GeneralTourActivity activity;

    public GeneralTourSupplier(GeneralTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return GeneralTourActivity.supplyValue(this.activity);
    }
}
