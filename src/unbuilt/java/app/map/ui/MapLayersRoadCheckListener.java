/*
 * Checked-change handler that passes the stored sheet, the toggled button and its new checked
 * state to MapLayersBottomSheet.onOverlayTChanged on every change.
 */
package app.map.ui;

import android.widget.CompoundButton;

import eu.ixmero.kompass.view.views.MapLayersBottomSheet;

public final class MapLayersRoadCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MapLayersBottomSheet sheet;

    public MapLayersRoadCheckListener(MapLayersBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MapLayersBottomSheet.onOverlayTChanged(this.sheet, button, isChecked);
    }
}
