/*
 * Filters a list of points of interest against optional map bounds inside a deferred Observable.
 * The work runs when the result is subscribed, not when the params are built.
 */
package app.interactor;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import app.usecase.BaseObservablePresenter;
import eu.ixmero.kompass.model.db_models.PoiDb;
import io.reactivex.Observable;

/**
 * Picks the points of interest that lie in the visible map area; without an area, all of them.
 */
public class ImageLoadPresenter extends BaseObservablePresenter<List<PoiDb>, ImageLoadPresenter.ImageLoadParams> {

    @Override
    protected Observable<List<PoiDb>> createObservable(ImageLoadParams params) {
        // fromCallable runs the loop again on each subscription. Any exception, such as a failed
        // cast or a null list, becomes onError.
        return Observable.fromCallable(() -> {
            List<PoiDb> visible = new ArrayList<>();
            for (Object item : params.pois) {
                // The list is raw, so each element is cast here, and an element that is not a
                // PoiDb fails the whole result.
                PoiDb poi = (PoiDb) item;
                // With null bounds every element passes: three pois and no bounds give all three,
                // in their original order.
                if (params.bounds == null || params.bounds.contains(new LatLng(poi.getLat(), poi.getLon()))) {
                    visible.add(poi);
                }
            }
            return visible;
        });
    }

    public static final class ImageLoadParams {
        final List pois;
        final LatLngBounds bounds;

        private ImageLoadParams(List pois, LatLngBounds bounds) {
            this.pois = pois;
            this.bounds = bounds;
        }

        public static ImageLoadParams create(List pois, LatLngBounds bounds) {
            return new ImageLoadParams(pois, bounds);
        }
    }
}
