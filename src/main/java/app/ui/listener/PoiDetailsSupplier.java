/*
 * Kotlin Function0 bound to one activity; each invoke returns whatever the activity's static
 * getPoiDetails gives for that activity, so the lookup runs only when invoked.
 */
package app.ui.listener;

import kotlin.jvm.functions.Function0;

import eu.ixmero.kompass.view.activity.PoiDetailsActivity;

public final class PoiDetailsSupplier implements Function0 {
    public final PoiDetailsActivity activity;

    public PoiDetailsSupplier(PoiDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return PoiDetailsActivity.getPoiDetails(this.activity);
    }

}
