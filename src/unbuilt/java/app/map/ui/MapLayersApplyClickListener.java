/*
 * Click handler that forwards the clicked view, together with the sheet it was created for, to
 * MapLayersBottomSheet.onWinterMapClick.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.MapLayersBottomSheet;

public final class MapLayersApplyClickListener implements View.OnClickListener {
    public final MapLayersBottomSheet sheet;

    public MapLayersApplyClickListener(MapLayersBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        MapLayersBottomSheet.onWinterMapClick(this.sheet, view);
    }
}
