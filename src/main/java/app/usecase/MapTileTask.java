package app.usecase;

import app.repository.PublicRepository;
import okhttp3.ResponseBody;

public class MapTileTask extends BaseSingleObservablePresenter<Object, MapTileTask.TileRequest> {
    private PublicRepository mapApi;

    MapTileTask(PublicRepository mapApi) {
        this.mapApi = mapApi;
    }

    @Override
    protected io.reactivex.Single createObservable(TileRequest data) {
        return downloadTile(data);
    }

    /**
     * Arguments go south, east, west, north, which is not the field order. Keep them matched to
     * getMapTile's parameters. The style name is fixed.
     */
    protected io.reactivex.Single downloadTile(TileRequest data) {
        return mapApi.fetchToursInBounds("geofabrik_standard", data.south, data.east, data.west, data.north);
    }

    /**
     * Holds a bounding box in the order given to of(): south, east, west, north.
     */
    public static final class TileRequest {

        private double east;
        private double south;
        private double west;
        private double north;

        private TileRequest(double south, double east, double west, double north) {
            this.south = south;
            this.east = east;
            this.west = west;
            this.north = north;
        }

        public static TileRequest of(double south, double east, double west, double north) {
            return new TileRequest(south, east, west, north);
        }
    }
}
