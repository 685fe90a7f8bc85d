package app.ui.listener;

import q6.a_2;

import eu.ixmero.kompass.view.activity.PoiDetailsActivity;

/**
 * Every invoke asks the activity again; nothing is cached here.
 */
public final class PoiDetailsSupplier implements a_2 {
    public final PoiDetailsActivity activity;

    public PoiDetailsSupplier(PoiDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return PoiDetailsActivity.getPoiDetails(this.activity);
    }

}
