/*
 * Captures a fragment and a PoiDb at construction; each click calls
 * AbstractPoiFragment.onPoiInfoClick with both plus the clicked view, so the point of interest is
 * fixed for that listener.
 */
package app.poi;

import android.view.View;

import eu.ixmero.kompass.model.db_models.PoiDb;

public final class PoiDirectionsClickListener implements View.OnClickListener {
    public final AbstractPoiFragment poiScreen;
    public final PoiDb poi;

    public PoiDirectionsClickListener(AbstractPoiFragment abstractPoiFragment, PoiDb poiDb) {
        this.poiScreen = abstractPoiFragment;
        this.poi = poiDb;
    }

    @Override
    public final void onClick(View view) {
        AbstractPoiFragment.onPoiInfoClick(this.poiScreen, this.poi, view);
    }
}
