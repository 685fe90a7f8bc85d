/*
 * Contract for tour, product, location and upload operations. It is declared with raw Single and
 * Observable types, so callers cast the emitted values themselves.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.Single;
import android.location.Location;

import app.tours.listeners.TourFilter;

import com.mapbox.mapboxsdk.geometry.LatLng;

import eu.ixmero.kompass.model.CoordinatesModel;
import eu.ixmero.kompass.model.FetchProductDetailsModel;
import eu.ixmero.kompass.model.LiveTrackingImageModelRequest;
import eu.ixmero.kompass.model.SearchToursQuery;
import eu.ixmero.kompass.model.UpgradeCheckBody;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * fetchTrackingImage, uploadTrackingImage, fetchTourStatus and fetchPoiDetails return Observable; all
 * others return Single.
 */
public interface TourLocationService {

    Single fetchNearbyTours();

    Single fetchTourList(ArrayList tours);

    Single fetchTourFilter(TourFilter filter);

    Single fetchProductDetails(FetchProductDetailsModel fetchProductDetailsModel);

    Single fetchCategories();

    Single fetchToursByIds(List tourIds, String dataSource);

    Single fetchLocationTours(CoordinatesModel coordinatesModel);

    /**
     * Coordinates are passed latitude first, unlike GeocodingApi.reverseGeocode, which takes
     * longitude first.
     */
    Single fetchToursNear(String dataSource, String lang, int page, double latitude, double longitude);

    Single fetchTourById(String tourId);

    Single fetchRegions();

    /**
     * Position lookups take different forms: an Android Location here, a Mapbox LatLng in
     * fetchToursByLatLng, a CoordinatesModel in fetchLocationTours and fetchCoordinateTours, and
     * raw doubles in fetchNearbyPoints.
     */
    Single fetchToursAtLocation(Location userLocation);

    Observable uploadTrackingImage(LiveTrackingImageModelRequest liveTrackingImageModelRequest);

    Observable fetchTrackingImage(String mapStyle);

    Single fetchTour(String tourId);

    Single fetchLanguages();

    Single fetchCountries();

    Single fetchTags();

    Single fetchToursFiltered(String dataSource, List tourIds, String query);

    Observable fetchTourStatus(String tourId);

    Single fetchNearbyPoints(double latitude, double longitude);

    Single fetchProductSummary(FetchProductDetailsModel fetchProductDetailsModel);

    Single searchTours(SearchToursQuery searchToursQuery);

    Single fetchToursByLatLng(LatLng mapTarget);

    Single fetchHome();

    Single fetchCoordinateTours(CoordinatesModel coordinatesModel);

    /**
     * The box is given as west, south, east, north, with longitude and latitude alternating, not
     * as two latitude-longitude pairs.
     */
    Single fetchMapSizeInBounds(String mapName, double west, double south, double east, double north);

    Observable fetchPoiDetails(String poiId);

    Single fetchTourPreview(String tourId);

    /**
     * Takes an already built multipart part, so the caller chooses the form field name and media
     * type.
     */
    Single uploadTourImage(MultipartBody.Part file);

    Single checkUpgrade(UpgradeCheckBody body);
}
