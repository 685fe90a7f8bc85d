/*
 * Forwards a View click to the static MapLayersBottomSheet.onTfOutdoorsClick, supplying the sheet
 * stored at construction and the clicked View, with no logic of its own.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.MapLayersBottomSheet;

public final class MapLayersBottomSheetClick5 implements View.OnClickListener {
    public final MapLayersBottomSheet mapLayersBottomSheet;

    public MapLayersBottomSheetClick5(MapLayersBottomSheet mapLayersBottomSheet) {
        this.mapLayersBottomSheet = mapLayersBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        MapLayersBottomSheet.onTfOutdoorsClick(mapLayersBottomSheet, view);
    }
}
