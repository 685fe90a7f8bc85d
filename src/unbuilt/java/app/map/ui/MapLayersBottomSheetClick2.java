/*
 * Routes each View click to the static MapLayersBottomSheet.onHkfBikeClassicClickAlt, the Alt
 * handler rather than the one Click3 calls, passing the stored sheet and clicked View.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.MapLayersBottomSheet;

public final class MapLayersBottomSheetClick2 implements View.OnClickListener {
    public final MapLayersBottomSheet mapLayersBottomSheet;

    public MapLayersBottomSheetClick2(MapLayersBottomSheet mapLayersBottomSheet) {
        this.mapLayersBottomSheet = mapLayersBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        MapLayersBottomSheet.onHkfBikeClassicClickAlt(mapLayersBottomSheet, view);
    }
}
