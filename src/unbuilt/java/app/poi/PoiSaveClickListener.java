/*
 * Forwards each click to the static AbstractPoiFragment.onCardCloseClick, passing the fragment
 * captured at construction together with the clicked view.
 */
package app.poi;

import android.view.View;

public final class PoiSaveClickListener implements View.OnClickListener {
    public final AbstractPoiFragment poiScreen;

    public PoiSaveClickListener(AbstractPoiFragment abstractPoiFragment) {
        this.poiScreen = abstractPoiFragment;
    }

    @Override
    public final void onClick(View view) {
        AbstractPoiFragment.onCardCloseClick(this.poiScreen, view);
    }
}
