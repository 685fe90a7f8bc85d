/*
 * Passes each View click to the static MapLayersBottomSheet.onHkfBikeClassicClick with the
 * captured sheet; Click2 calls the separate Alt variant of this handler.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.MapLayersBottomSheet;

public final class MapLayersBottomSheetClick3 implements View.OnClickListener {
    public final MapLayersBottomSheet mapLayersBottomSheet;

    public MapLayersBottomSheetClick3(MapLayersBottomSheet mapLayersBottomSheet) {
        this.mapLayersBottomSheet = mapLayersBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        MapLayersBottomSheet.onHkfBikeClassicClick(mapLayersBottomSheet, view);
    }
}
