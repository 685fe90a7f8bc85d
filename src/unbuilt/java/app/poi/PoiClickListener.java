/*
 * Captures a fragment and a PoiDb at construction; each click calls
 * AbstractPoiFragment.onPoiButtonClick with both plus the clicked view, so every click on that
 * view refers to the same point of interest.
 */
package app.poi;

import android.view.View;

import eu.ixmero.kompass.model.db_models.PoiDb;

public final class PoiClickListener implements View.OnClickListener {
    public final AbstractPoiFragment poiScreen;
    public final PoiDb poi;

    public PoiClickListener(AbstractPoiFragment abstractPoiFragment, PoiDb poiDb) {
        this.poiScreen = abstractPoiFragment;
        this.poi = poiDb;
    }

    @Override
    public final void onClick(View view) {
        AbstractPoiFragment.onPoiButtonClick(this.poiScreen, this.poi, view);
    }
}
