/*
 * Click handler that forwards the clicked view, together with the sheet it was created for, to
 * MapLayersBottomSheet.onHideClick.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.MapLayersBottomSheet;

public final class MapLayersOpenClickListener implements View.OnClickListener {
    public final MapLayersBottomSheet sheet;

    public MapLayersOpenClickListener(MapLayersBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        MapLayersBottomSheet.onHideClick(this.sheet, view);
    }
}
