package app.usecase;

import app.repository.PublicRepository;
import okhttp3.ResponseBody;

public class MapSizeTask extends BaseSingleObservablePresenter<Object, MapSizeTask.SizeRequest> {
    private PublicRepository mapApi;

    MapSizeTask(PublicRepository mapApi) {
        this.mapApi = mapApi;
    }

    @Override
    protected io.reactivex.Single createObservable(SizeRequest data) {
        return fetchMapSize(data);
    }

    /**
     * Arguments go south, east, west, north, which is not the field order. Keep them matched to
     * getMapTileSize's parameters. The style name is fixed.
     */
    protected io.reactivex.Single fetchMapSize(SizeRequest data) {
        return mapApi.fetchMapSizeInBounds("geofabrik_standard", data.south, data.east, data.west, data.north);
    }

    /**
     * Holds a bounding box in the order given to of(): south, east, west, north.
     */
    public static final class SizeRequest {

        private double east;
        private double south;
        private double west;
        private double north;

        private SizeRequest(double south, double east, double west, double north) {
            this.south = south;
            this.east = east;
            this.west = west;
            this.north = north;
        }

        public static SizeRequest of(double south, double east, double west, double north) {
            return new SizeRequest(south, east, west, north);
        }
    }
}
