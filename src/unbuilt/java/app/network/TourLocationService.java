package app.network;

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
 * fetchTrackingImage, uploadTrackingImage, fetchTourStatus and fetchPoiDetails return E5.n_2; all
 * others return E5.w_2.
 */
public interface TourLocationService {

    E5.w_2 fetchNearbyTours();

    E5.w_2 fetchTourList(ArrayList tours);

    E5.w_2 fetchTourFilter(TourFilter filter);

    E5.w_2 fetchProductDetails(FetchProductDetailsModel fetchProductDetailsModel);

    E5.w_2 fetchCategories();

    E5.w_2 fetchToursByIds(List tourIds, String dataSource);

    E5.w_2 fetchLocationTours(CoordinatesModel coordinatesModel);

    /**
     * Latitude comes before longitude here, the reverse of GeocodingApi.reverseGeocode.
     */
    E5.w_2 fetchToursNear(String dataSource, String lang, int page, double latitude, double longitude);

    E5.w_2 fetchTourById(String tourId);

    E5.w_2 fetchRegions();

    E5.w_2 fetchToursAtLocation(Location userLocation);

    E5.n_2 uploadTrackingImage(LiveTrackingImageModelRequest liveTrackingImageModelRequest);

    E5.n_2 fetchTrackingImage(String mapStyle);

    E5.w_2 fetchTour(String tourId);

    E5.w_2 fetchLanguages();

    E5.w_2 fetchCountries();

    E5.w_2 fetchTags();

    E5.w_2 fetchToursFiltered(String dataSource, List tourIds, String query);

    E5.n_2 fetchTourStatus(String tourId);

    /**
     * Latitude comes before longitude, as in fetchToursNear.
     */
    E5.w_2 fetchNearbyPoints(double latitude, double longitude);

    E5.w_2 fetchProductSummary(FetchProductDetailsModel fetchProductDetailsModel);

    E5.w_2 searchTours(SearchToursQuery searchToursQuery);

    E5.w_2 fetchToursByLatLng(LatLng mapTarget);

    E5.w_2 fetchHome();

    E5.w_2 fetchCoordinateTours(CoordinatesModel coordinatesModel);

    /**
     * Bounds are ordered west, south, east, north.
     */
    E5.w_2 fetchToursInBounds(String dataSource, double west, double south, double east, double north);

    E5.n_2 fetchPoiDetails(String poiId);

    E5.w_2 fetchTourPreview(String tourId);

    E5.w_2 uploadTourImage(MultipartBody.Part file);

    E5.w_2 checkUpgrade(UpgradeCheckBody body);
}
