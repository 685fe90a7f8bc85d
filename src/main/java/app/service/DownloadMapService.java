package app.service;

import android.content.Context;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.repository.MapRepository;
import eu.ixmero.kompass.model.OfflineRegionModel;
import util.Navigator;

/**
 * The offline map downloads as the map presenter starts them: an area drawn on the map, and the
 * migration of maps of the old format, each run by MapDownloadingService.
 */
public class DownloadMapService {
    final MapRepository mapRepository;

    public DownloadMapService(MapRepository mapRepository) {
        this.mapRepository = mapRepository;
    }

    /** Downloads the area drawn on the map; once downloaded it is registered on the server. */
    public void downloadArea(Context context, OfflineRegionModel model, LatLngBounds bounds) {
        List<LatLngBounds> area = new ArrayList<>(1);
        area.add(bounds);
        Navigator.startMapDownload(context, Navigator.mapDownloadIntent(context, model, area, false)
                .putExtra("is_download_from_map_screen", true));
    }

    /** Downloads the maps of the old format (id to name) again in the new format. */
    public void migrate(Context context, HashMap<String, List<String>> maps) {
        Navigator.startMapDownload(context, Navigator.mapDownloadIntent(context, null, null, false)
                .putExtra("is_migrating_maps", true)
                .putExtra("maps_for_migration", maps));
    }
}
