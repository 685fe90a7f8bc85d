/*
 * Wraps the app's Retrofit service interfaces behind the TourLocationService methods. Each public
 * fetch, search or upload method picks an endpoint, often by whether the stored LoggedInUser is
 * logged in when the method runs. It serializes arguments (JSON strings via Gson, or a query map
 * for tour search) and chains a mapper with flatMap. The static handle methods turn a retrofit
 * Response into a Single or Observable that either emits the cast body or fails. Handlers that
 * take a repository fail through RetrofitException.create and the shared errorHandler; the static
 * ones without it fail with a RuntimeException carrying the HTTP message, or, for live-tracking
 * images, never fail.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.geometry.LatLng;

import app.tours.listeners.TourFilter;
import app.util.AppUtils;
import app.util.DeviceUtils;

import eu.ixmero.kompass.exceptions.RetrofitException;
import eu.ixmero.kompass.model.AdModel;
import eu.ixmero.kompass.model.AltitudeInformationResponse;
import eu.ixmero.kompass.model.CoordinatesModel;
import eu.ixmero.kompass.model.FetchProductDetailsModel;
import eu.ixmero.kompass.model.FetchingToursDetailsModel;
import eu.ixmero.kompass.model.FetchingToursModel;
import eu.ixmero.kompass.model.GeoData;
import eu.ixmero.kompass.model.GeofabrikMapSize;
import eu.ixmero.kompass.model.GoVistaResponse;
import eu.ixmero.kompass.model.LiveServicePositionsModel;
import eu.ixmero.kompass.model.LiveTrackingImageModelRequest;
import eu.ixmero.kompass.model.LiveTrackingImageModelResponse;
import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.PoiModel;
import eu.ixmero.kompass.model.ProductsCategories;
import eu.ixmero.kompass.model.ReverseGeoCodingModel;
import eu.ixmero.kompass.model.SearchLocationResult;
import eu.ixmero.kompass.model.SearchToursQuery;
import eu.ixmero.kompass.model.StartScreenNewsResponse;
import eu.ixmero.kompass.model.StartScreenProductsResponse;
import eu.ixmero.kompass.model.StartScreenToursCollectionsResponse;
import eu.ixmero.kompass.model.StartScreenTrailsResponse;
import eu.ixmero.kompass.model.SystemNotificationsResponse;
import eu.ixmero.kompass.model.TagsResponse;
import eu.ixmero.kompass.model.TourInfoGpxResponse;
import eu.ixmero.kompass.model.TourRoutingResponse;
import eu.ixmero.kompass.model.UpgradeCheckBody;
import eu.ixmero.kompass.model.UpgradeResponse;
import eu.ixmero.kompass.model.WeatherInformationResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Most mappers get this repository as a constructor argument, and the static handle methods take a
 * repository parameter of this type, which is how their failures reach the inherited errorHandler.
 */
public class KompassRemoteRepository extends BaseRepository implements TourLocationService {

    /**
     * Used by only two methods here: fetchToursNear (searchLocation) and fetchNearbyPoints
     * (reverseGeocode).
     */
    GeocodingApi poiApi;
    /**
     * Serves tour lists, product tours, tags, tour search and tour elevation images; every other
     * request goes through the inherited authApi.
     */
    TourApi tourApi;
    /**
     * Read on every call rather than cached, so the login state at the moment a method is invoked
     * picks the endpoint; a Single built before login keeps the public endpoint even if it is
     * subscribed later.
     */
    LoggedInUser user;

    public KompassRemoteRepository(
            KompassApiService apiService,
            TourApi tourApi,
            GeocodingApi poiApi,
            ErrorHandler errorHandler,
            LoggedInUser user
    ) {
        // The superclass receives apiService and errorHandler; authApi, used by most methods
        // below, is inherited, and errorHandler is what the instance parse methods hand to
        // RetrofitException.create.
        super(apiService, errorHandler);
        this.tourApi = tourApi;
        this.user = user;
        this.poiApi = poiApi;
    }

    /**
     * Logged-in users get the unlocked category list with the flag FALSE, others the public
     * category list; fetchLanguages calls the same unlocked endpoint with TRUE. Each branch uses
     * its own mapper.
     */
    @Override
    public Single fetchNearbyTours() {
        if (user.isUserLoggedIn()) {
            return authApi.getUnlockedProductCategories(Boolean.FALSE).flatMap(new ProductsCategoriesMapper(this));
        }
        return authApi.getProductCategories().flatMap(new ProductsCategoriesPageMapper(this));
    }

    /**
     * The ids are serialized once into a JSON array string, e.g. a list holding "12" and "34"
     * becomes ["12","34"], and sent as one parameter to whichever endpoint the login state
     * selects.
     */
    @Override
    public Single fetchTourList(ArrayList tourIds) {
        String toursJson = new Gson().toJson(tourIds);
        if (user.isUserLoggedIn()) {
            return tourApi.getUserTours(toursJson).flatMap(new TourListMapper(this));
        }
        return tourApi.getToursByIds(toursJson).flatMap(new ToursByIdsMapper(this));
    }

    /**
     * Only the filter's latitude and longitude are read; the language comes from the device
     * default locale (a de_AT device sends "de"), unlike the AppUtils.getAppLanguage() used by
     * most other calls here.
     */
    @Override
    public Single fetchTourFilter(TourFilter tourFilter) {
        String language = Locale.getDefault().getLanguage();
        return authApi.getWeatherInformation(tourFilter.getLatitude(), tourFilter.getLongitude(), language).flatMap(new WeatherInformationMapper(this));
    }

    /**
     * The channel endpoint is used only when both the edition id and the channel id are non-null
     * and non-empty; e.g. edition "E1" with channel "" falls through to the publisher-number
     * endpoint.
     */
    @Override
    public Single fetchProductDetails(FetchProductDetailsModel productDetails) {
        // True when the edition id is present, meaning non-null and non-empty; the next line
        // computes the same for the channel id.
        boolean isIdEmpty = productDetails.getEditionId() != null && !productDetails.getEditionId().isEmpty();
        boolean isChannelEmpty = productDetails.getChannelId() != null && !productDetails.getChannelId().isEmpty();

        return isIdEmpty && isChannelEmpty
                ? tourApi.getProductToursByChannel(productDetails.getChannelId(), productDetails.getEditionId()).flatMap(new ProductToursByChannelMapper(this))
                : tourApi.getProductToursByPublisher(productDetails.getPublishNumber()).flatMap(new ProductToursByPublisherMapper(this));
    }

    /**
     * The first argument 10 is the same value passed by the other start-screen calls in
     * fetchLocationTours, fetchToursAtLocation and fetchCoordinateTours.
     */
    @Override
    public Single fetchCategories() {
        return authApi.getStartScreenProducts(10, AppUtils.getAppLanguage()).flatMap(new BaseNetworkModelListMapper(this));
    }

    /**
     * The three boolean options are fixed to true, and the caller's trail type is translated by
     * toTrailType, so an unrecognized type is sent as an empty string.
     */
    @Override
    public Single fetchToursByIds(List tourIds, String trailType) {
        return authApi.getTourRoutingWithOptions(tourIds, true, true, true, toTrailType(trailType)).flatMap(new TourRoutingMapper(this));
    }

    /**
     * The coordinates go to the server as a JSON string in the same request as the count 10 and
     * the app language.
     */
    @Override
    public Single fetchLocationTours(CoordinatesModel coordinatesModel) {
        String json = new Gson().toJson(coordinatesModel);
        return authApi.getStartScreenNews(10, json, AppUtils.getAppLanguage()).flatMap(new UserDetailsMapper(this));
    }

    /**
     * Maps the app's lowercase trail keys to the server's names: "car" gives "Car", "bike" gives
     * "CyclingTrail", "hike" gives "HikingTrail", and anything else such as "walk" gives "". The
     * argument must be non-null, because a switch on a null String throws NullPointerException.
     */
    private String toTrailType(String trailType) {
        String result;
        switch (trailType) {
            case "car":
                result = "Car";
                break;
            case "bike":
                result = "CyclingTrail";
                break;
            case "hike":
                result = "HikingTrail";
                break;
            default:
                result = "";
        }

        return result;
    }

    /**
     * Only the name, the normalized language and the limit reach searchLocation. Its mapper is
     * built without the repository.
     */
    @Override
    public Single fetchToursNear(String name, String language, int limit, double latitude, double longitude) {
        return poiApi.searchLocation(name, DeviceUtils.normalizeLanguage(language), limit).flatMap(new SearchLocationMapper());
    }

    /**
     * The id is passed to the advertising endpoint. The mapper is built without the repository.
     */
    @Override
    public Single fetchTourById(String id) {
        return authApi.getAdvertising(id).flatMap(new LiveServiceIdMapper());
    }

    /**
     * Requests the live-tracking positions with no arguments and maps them with RegionsMapper.
     */
    @Override
    public Single fetchRegions() {
        return authApi.getLiveTrackingPositions().flatMap(new RegionsMapper(this));
    }

    /**
     * The Location is first converted by GeoData.getGeoDataWithLocation and then serialized to
     * JSON for the start-screen trails request.
     */
    @Override
    public Single fetchToursAtLocation(Location location) {
        String json = new Gson().toJson(GeoData.getGeoDataWithLocation(location));
        return authApi.getStartScreenTrails(10, json, AppUtils.getAppLanguage()).flatMap(new RefreshTokenResponseMapper(this));
    }

    /**
     * With no image URL the result is a single item carrying the position id and a null body, the
     * same shape parseLiveTrackingImage emits for a failed or empty download, so subscribers
     * receive one item per position either way.
     */
    @Override
    public Observable uploadTrackingImage(LiveTrackingImageModelRequest requestModel) {
        String imageUrl = requestModel.getImageUrl();
        int positionId = requestModel.getLivePositionGeneratedId();
        if (imageUrl == null || imageUrl.isEmpty()) {
            return Observable.just(new LiveTrackingImageModelResponse(positionId, null));
        }

        return authApi.downloadUrl(imageUrl).flatMap(new IntResponseMapper(positionId));
    }

    /**
     * The id argument is forwarded as a category id; logged-in users get the unlocked variant with
     * the flag FALSE, while fetchTourStatus calls the same endpoint with TRUE.
     */
    @Override
    public Observable fetchTrackingImage(String tourId) {
        if (user.isUserLoggedIn()) {
            return authApi.getUnlockedProductsInCategory(tourId, Boolean.FALSE).flatMap(new UnlockedProductsMapper(this));
        }

        return authApi.getProductsInCategory(tourId).flatMap(new ProductsInCategoryMapper(this));
    }

    /**
     * The id is sent to the tour-collection-items endpoint and the result is mapped with
     * TourMapper.
     */
    @Override
    public Single fetchTour(String id) {
        return authApi.getTourCollectionItems(id).flatMap(new TourMapper(this));
    }

    /**
     * Same unlocked-categories endpoint as the logged-in branch of fetchNearbyTours, but with the
     * flag TRUE and a different mapper.
     */
    @Override
    public Single fetchLanguages() {
        return authApi.getUnlockedProductCategories(Boolean.TRUE).flatMap(new ChangePasswordMapper(this));
    }

    /**
     * Requests the system notifications in the app language.
     */
    @Override
    public Single fetchCountries() {
        return authApi.getSystemNotifications(AppUtils.getAppLanguage()).flatMap(new SystemNotificationsMapper(this));
    }

    /**
     * Takes no arguments; the mapper is built without the repository.
     */
    @Override
    public Single fetchTags() {
        return tourApi.getTags().flatMap(new BaseNetworkModelMapper());
    }

    /**
     * Note the argument order on the wire: tour ids first, then the filter name, then the
     * language.
     */
    @Override
    public Single fetchToursFiltered(String filterName, List tourIds, String language) {
        return authApi.getTourRouting(tourIds, filterName, language).flatMap(new TourRoutingListMapper(this));
    }

    /**
     * Unlike fetchTrackingImage, this does not check the login state and passes TRUE as the flag.
     */
    @Override
    public Observable fetchTourStatus(String productId) {
        return authApi.getUnlockedProductsInCategory(productId, Boolean.TRUE).flatMap(new UnlockedProductsStatusMapper(this));
    }

    /**
     * Uses AppUtils.getSupportedLanguage() rather than getAppLanguage(), so the geocoder may
     * receive a different language code than the other endpoints.
     */
    @Override
    public Single fetchNearbyPoints(double lat, double lon) {
        return poiApi.reverseGeocode(lat, lon, AppUtils.getSupportedLanguage()).flatMap(new ReverseGeoCodingMapper(this));
    }

    /**
     * Same branch rule as fetchProductDetails, but the fallback also sends the ISBN and queries by
     * ISBN, and both branches use their own mappers.
     */
    @Override
    public Single fetchProductSummary(FetchProductDetailsModel productDetails) {
        boolean isIdEmpty = productDetails.getEditionId() != null && !productDetails.getEditionId().isEmpty();
        boolean isChannelEmpty = productDetails.getChannelId() != null && !productDetails.getChannelId().isEmpty();

        return isIdEmpty && isChannelEmpty
                ? tourApi.getProductToursByChannel(productDetails.getChannelId(), productDetails.getEditionId()).flatMap(new FetchingToursDetailsPageMapper(this))
                : tourApi.getProductToursByIsbn(productDetails.getPublishNumber(), productDetails.getIsbn()).flatMap(new FetchingToursDetailsListMapper(this));
    }

    /**
     * The query map is built once and shared by both branches; only the endpoint and mapper depend
     * on the login state.
     */
    @Override
    public Single searchTours(SearchToursQuery query) {
        Map<String, String> options = buildTourQuery(query);
        if (user.isUserLoggedIn()) {
            return tourApi.getUserToursByQuery(options).flatMap(new ProfileImageMapper(this));
        }
        return tourApi.getTours(options).flatMap(new TourDetailsMapper(this));
    }

    @Override
    public Single fetchToursByLatLng(LatLng latLng) {
        // The LatLng's latitude and longitude are passed as the two elevation arguments, in that
        // order.
        return authApi.getElevation(latLng.getLatitude(), latLng.getLongitude()).flatMap(new ElevationMapper(this));
    }

    /**
     * The full address is made by appending a fixed path to the value ApiClientModule.baseUrlFor
     * returns; no separator is added, so that value must end with a slash for the path to join
     * correctly.
     */
    @Override
    public Single fetchHome() {
        return authApi.getPoi(app.di.ApiClientModule.baseUrlFor("api.trailmaps.example") + "legacy/premium-poi").flatMap(new PoiMapper(this));
    }

    /**
     * Same pattern as fetchLocationTours: the coordinates are sent as JSON together with the count
     * 10 and the app language, this time to the tour-collections endpoint.
     */
    @Override
    public Single fetchCoordinateTours(CoordinatesModel coordinatesModel) {
        String json = new Gson().toJson(coordinatesModel);
        return authApi.getStartScreenTourCollections(10, json, AppUtils.getAppLanguage()).flatMap(new TourCollectionsMapper(this));
    }

    /**
     * The corners are forwarded longitude before latitude, south-west then north-east, exactly in
     * the parameter order; swapping them changes the box the server measures.
     */
    @Override
    public Single fetchMapSizeInBounds(String mapName, double swLongitude, double swLatitude, double neLongitude, double neLatitude) {
        return authApi.getMapTileSize(mapName, swLongitude, swLatitude, neLongitude, neLatitude).flatMap(new MapTileSizeMapper());
    }

    /**
     * A null or empty URL is reported through the returned Observable's error path rather than
     * thrown, so callers see it in onError; compare uploadTrackingImage, which emits a null-body
     * result instead.
     */
    @Override
    public Observable fetchPoiDetails(String url) {
        if (url == null || url.isEmpty()) {
            return Observable.error(new IllegalAccessException("Cannot download image, url is null or empty"));
        }
        return authApi.downloadUrl(url).flatMap(new DownloadUrlMapper());
    }

    /**
     * Both branches request the same format and size; the login state only chooses the
     * user-specific endpoint and the mapper.
     */
    @Override
    public Single fetchTourPreview(String tourId) {
        return user.isUserLoggedIn()
                ? tourApi.getUserTourElevation(tourId, "png", 30).flatMap(new GeneralProductMapMapper(this))
                : tourApi.getTourElevation(tourId, "png", 30).flatMap(new PrivacyTourMapper(this));
    }

    /**
     * The multipart part is forwarded unchanged to the GPX import endpoint along with the app
     * language.
     */
    @Override
    public Single uploadTourImage(MultipartBody.Part file) {
        return authApi.importGpxTour(file, AppUtils.getAppLanguage()).flatMap(new GpxImportMapper(this));
    }

    /**
     * The four version fields of the body are sent as separate arguments in the order os, release,
     * major, minor.
     */
    @Override
    public Single checkUpgrade(UpgradeCheckBody body) {
        return authApi.checkUpgradeVersion(body.getOs(), body.getRelease(), body.getMajor(), body.getMinor()).flatMap(new UpgradeVersionMapper(this));
    }

    // Entry points called by the response mapper classes.
    public static SingleSource handleStartScreenProducts(KompassRemoteRepository repository, Response response) {
        return repository.parseStartScreenProducts(response);
    }

    /**
     * isSuccessful() is true for HTTP 2xx codes; on a 404 or 500 the Single fails with the
     * exception RetrofitException.create builds from the response and errorHandler, instead of
     * emitting a body.
     */
    private SingleSource parseStartScreenProducts(Response response) {
        if (response.isSuccessful()) {
            return Single.just((StartScreenProductsResponse) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleStartScreenTrails(KompassRemoteRepository repository, Response response) {
        return repository.parseStartScreenTrails(response);
    }

    /**
     * Same success and failure split as parseStartScreenProducts, with the body cast to
     * StartScreenTrailsResponse.
     */
    private SingleSource parseStartScreenTrails(Response response) {
        if (response.isSuccessful()) {
            return Single.just((StartScreenTrailsResponse) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleStartScreenToursCollections(KompassRemoteRepository repository, Response response) {
        return repository.parseStartScreenToursCollections(response);
    }

    /**
     * The body is cast to StartScreenToursCollectionsResponse; failures go through errorHandler
     * like the other instance parsers.
     */
    private SingleSource parseStartScreenToursCollections(Response response) {
        if (response.isSuccessful()) {
            return Single.just((StartScreenToursCollectionsResponse) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleTourInfoGpx(KompassRemoteRepository repository, Response response) {
        return repository.parseTourInfoGpx(response);
    }

    /**
     * The body is cast to TourInfoGpxResponse; a non-2xx code becomes a RetrofitException.
     */
    private SingleSource parseTourInfoGpx(Response response) {
        if (response.isSuccessful()) {
            return Single.just((TourInfoGpxResponse) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleTourRouting(KompassRemoteRepository repository, Response response) {
        return repository.parseTourRouting(response);
    }

    /**
     * Emits only the routing part of the body, obtained through getRouting(), not the whole
     * TourRoutingResponse.
     */
    private SingleSource parseTourRouting(Response response) {
        if (response.isSuccessful()) {
            return Single.just(((TourRoutingResponse) response.body()).getRouting());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static ObservableSource handleGoVistaObservable(KompassRemoteRepository repository, Response response) {
        return repository.parseGoVistaObservable(response);
    }

    /**
     * Observable counterpart of the Single parsers, for chains that are Observables; it emits the
     * GoVistaResponse or a RetrofitException.
     */
    private ObservableSource parseGoVistaObservable(Response response) {
        if (response.isSuccessful()) {
            return Observable.just((GoVistaResponse) response.body());
        } else {
            return Observable.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static ObservableSource handleGoVistaStream(KompassRemoteRepository repository, Response response) {
        return repository.parseGoVistaStream(response);
    }

    /**
     * Same behavior as parseGoVistaObservable, returning an ObservableSource.
     */
    private ObservableSource parseGoVistaStream(Response response) {
        if (response.isSuccessful()) {
            return Observable.just((GoVistaResponse) response.body());
        } else {
            return Observable.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleWeatherInformation(KompassRemoteRepository repository, Response response) {
        return repository.parseWeatherInformation(response);
    }

    /**
     * The body is cast to WeatherInformationResponse; errors are routed through errorHandler.
     */
    private SingleSource parseWeatherInformation(Response response) {
        if (response.isSuccessful()) {
            return Single.just((WeatherInformationResponse) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so such values leave the key out of the
     * map instead of sending an empty parameter.
     */
    private void putIfNotEmpty(String key, String value, Map map) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * Builds the query parameters for tour search by adding each filter only when it is
     * meaningful. For example, if AppUtils.isLiteQuota returns false for a duration range of 0 to
     * 120, the map gets "durationMax" set to "120", and "durationMin" is left out because it is
     * not greater than 0.
     */
    private Map buildTourQuery(SearchToursQuery searchToursQuery) {
        // The initial capacity of 2 is only a sizing hint; the HashMap grows as more keys are
        // added.
        Map<String, String> options = new HashMap<>(2);
        putIfNotEmpty("sw", String.valueOf(searchToursQuery.getSw()), options);
        putIfNotEmpty("ne", String.valueOf(searchToursQuery.getNe()), options);

        // Each range bound is sent only when the matching AppUtils quota check returns false and
        // that bound is positive. Duration uses isLiteQuota, ascent uses isBasicQuota and distance
        // uses isPremiumQuota.
        if (!AppUtils.isLiteQuota(searchToursQuery.getDurationMin(), searchToursQuery.getDurationMax())
                && searchToursQuery.getDurationMax() > 0) {
            putIfNotEmpty("durationMax", String.valueOf(searchToursQuery.getDurationMax()), options);
        }
        if (!AppUtils.isLiteQuota(searchToursQuery.getDurationMin(), searchToursQuery.getDurationMax())
                && searchToursQuery.getDurationMin() > 0) {
            putIfNotEmpty("durationMin", String.valueOf(searchToursQuery.getDurationMin()), options);
        }
        if (!AppUtils.isBasicQuota(searchToursQuery.getAscentMin(), searchToursQuery.getAscentMax())
                && searchToursQuery.getAscentMax() > 0) {
            putIfNotEmpty("ascentMax", String.valueOf(searchToursQuery.getAscentMax()), options);
        }
        if (!AppUtils.isBasicQuota(searchToursQuery.getAscentMin(), searchToursQuery.getAscentMax())
                && searchToursQuery.getAscentMin() > 0) {
            putIfNotEmpty("ascentMin", String.valueOf(searchToursQuery.getAscentMin()), options);
        }
        if (!AppUtils.isPremiumQuota(searchToursQuery.getDistanceMin(), searchToursQuery.getDistanceMax())
                && searchToursQuery.getDistanceMin() > 0) {
            putIfNotEmpty("distanceMin", String.valueOf(searchToursQuery.getDistanceMin()), options);
        }
        if (!AppUtils.isPremiumQuota(searchToursQuery.getDistanceMin(), searchToursQuery.getDistanceMax())
                && searchToursQuery.getDistanceMax() > 0) {
            putIfNotEmpty("distanceMax", String.valueOf(searchToursQuery.getDistanceMax()), options);
        }
        // Difficulty and tag keys are added only when non-empty.
        if (!TextUtils.isEmpty(searchToursQuery.getDifficulty())) {
            putIfNotEmpty("difficulty", String.valueOf(searchToursQuery.getDifficulty()), options);
        }
        if (!TextUtils.isEmpty(searchToursQuery.getTagKeys())) {
            putIfNotEmpty("tagKeys", searchToursQuery.getTagKeys(), options);
        }

        // The user position matters only for "nearby" ordering and is sent only when present; the
        // order of the puts has no effect, since HashMap keeps no insertion order.
        if (!TextUtils.isEmpty(searchToursQuery.getOrdering())) {
            if (searchToursQuery.getOrdering().equals("nearby") && !TextUtils.isEmpty(searchToursQuery.getUserPos())) {
                putIfNotEmpty("userPos", String.valueOf(searchToursQuery.getUserPos()), options);
            }
        }
        if (!TextUtils.isEmpty(searchToursQuery.getOrdering())) {
            putIfNotEmpty("ordering", searchToursQuery.getOrdering(), options);
        }

        if (!TextUtils.isEmpty(searchToursQuery.getActivitiesType())) {
            putIfNotEmpty("activityTypes", searchToursQuery.getActivitiesType(), options);
        }

        // -1.0F means no radius and omits the key; any other value, including 0.0, is sent, as
        // "0.0".
        if (searchToursQuery.getRadius() != -1.0F) {
            putIfNotEmpty("radius", String.valueOf(searchToursQuery.getRadius()), options);
        }

        // The GeoJSON reference point goes out under the key "refPoint".
        if (!TextUtils.isEmpty(searchToursQuery.getGeoJson())) {
            putIfNotEmpty("refPoint", searchToursQuery.getGeoJson(), options);
        }

        // Page and limit are added on every call unless their string form is empty.
        putIfNotEmpty("page", String.valueOf(searchToursQuery.getPage()), options);
        putIfNotEmpty("limit", String.valueOf(searchToursQuery.getLimit()), options);

        return options;
    }

    public static SingleSource handleUpgrade(KompassRemoteRepository repository, Response response) {
        return repository.parseUpgrade(response);
    }

    /**
     * The body is cast to UpgradeResponse; a non-2xx code becomes a RetrofitException through
     * errorHandler.
     */
    private SingleSource parseUpgrade(Response response) {
        if (response.isSuccessful()) {
            return Single.just((UpgradeResponse) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static ObservableSource handleResponseBody(Response response) {
        return parseResponseBody(response);
    }

    /**
     * Static, so it has no errorHandler. It needs both a 2xx code and a non-null body to emit;
     * otherwise it fails with a plain RuntimeException whose message is the HTTP reason phrase.
     */
    private static ObservableSource parseResponseBody(Response response) {
        if (response.isSuccessful() && response.body() != null) {
            return Observable.just((ResponseBody) response.body());
        } else {
            return Observable.error(new RuntimeException(response.message()));
        }
    }

    public static ObservableSource handleLiveTrackingImage(int positionId, Response response) {
        return parseLiveTrackingImage(positionId, response);
    }

    /**
     * Both branches emit, so a failed download never fails the stream. A non-2xx code or a missing
     * body becomes a result with the position id and a null body, which callers must check.
     */
    private static ObservableSource parseLiveTrackingImage(int positionId, Response response) {
        if (response.isSuccessful() && response.body() != null) {
            return Observable.just(new LiveTrackingImageModelResponse(positionId, (ResponseBody) response.body()));
        } else {
            return Observable.just(new LiveTrackingImageModelResponse(positionId, null));
        }
    }

    public static SingleSource handleFetchingTours(KompassRemoteRepository repository, Response response) {
        return repository.parseFetchingTours(response);
    }

    /**
     * The body is cast to FetchingToursModel; a non-2xx code becomes a RetrofitException.
     */
    private SingleSource parseFetchingTours(Response response) {
        if (response.isSuccessful()) {
            return Single.just((FetchingToursModel) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleFetchingToursNear(KompassRemoteRepository repository, Response response) {
        return repository.parseFetchingToursNear(response);
    }

    /**
     * Same handling as parseFetchingTours.
     */
    private SingleSource parseFetchingToursNear(Response response) {
        if (response.isSuccessful()) {
            return Single.just((FetchingToursModel) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleTourList(KompassRemoteRepository repository, Response response) {
        return repository.parseTourList(response);
    }

    /**
     * The body is cast to a raw List, so callers have to cast its elements themselves.
     */
    private SingleSource parseTourList(Response response) {
        if (response.isSuccessful()) {
            return Single.just((List) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleBitmapStream(KompassRemoteRepository repository, Response response) {
        return repository.parseBitmapStream(response);
    }

    /**
     * Decoding happens inside try-with-resources, so the whole stream is read before the body is
     * closed; the Single then holds only the decoded Bitmap.
     */
    private SingleSource parseBitmapStream(Response response) {
        if (response.isSuccessful()) {
            try (ResponseBody body = (ResponseBody) response.body()) {
                return Single.just(BitmapFactory.decodeStream(body.byteStream()));
            }
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleBitmapStreamPage(KompassRemoteRepository repository, Response response) {
        return repository.parseBitmapStreamPage(response);
    }

    /**
     * Same decode-then-close order as parseBitmapStream.
     */
    private SingleSource parseBitmapStreamPage(Response response) {
        if (response.isSuccessful()) {
            try (ResponseBody body = (ResponseBody) response.body()) {
                return Single.just(BitmapFactory.decodeStream(body.byteStream()));
            }
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleTourDetails(KompassRemoteRepository repository, Response response) {
        return repository.parseTourDetails(response);
    }

    /**
     * The body is cast to FetchingToursDetailsModel; failures go through errorHandler.
     */
    private SingleSource parseTourDetails(Response response) {
        if (response.isSuccessful()) {
            return Single.just((FetchingToursDetailsModel) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleTourDetailsPage(KompassRemoteRepository repository, Response response) {
        return repository.parseTourDetailsPage(response);
    }

    /**
     * Same handling as parseTourDetails.
     */
    private SingleSource parseTourDetailsPage(Response response) {
        if (response.isSuccessful()) {
            return Single.just((FetchingToursDetailsModel) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleTourDetailsList(KompassRemoteRepository repository, Response response) {
        return repository.parseTourDetailsList(response);
    }

    /**
     * Same handling as parseTourDetails.
     */
    private SingleSource parseTourDetailsList(Response response) {
        if (response.isSuccessful()) {
            return Single.just((FetchingToursDetailsModel) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleTourDetailsNear(KompassRemoteRepository repository, Response response) {
        return repository.parseTourDetailsNear(response);
    }

    /**
     * Same handling as parseTourDetails.
     */
    private SingleSource parseTourDetailsNear(Response response) {
        if (response.isSuccessful()) {
            return Single.just((FetchingToursDetailsModel) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleTourListPage(KompassRemoteRepository repository, Response response) {
        return repository.parseTourListPage(response);
    }

    /**
     * The body is cast to FetchingToursModel; a non-2xx code becomes a RetrofitException.
     */
    private SingleSource parseTourListPage(Response response) {
        if (response.isSuccessful()) {
            return Single.just((FetchingToursModel) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleTourListNear(KompassRemoteRepository repository, Response response) {
        return repository.parseTourListNear(response);
    }

    /**
     * Same handling as parseTourListPage.
     */
    private SingleSource parseTourListNear(Response response) {
        if (response.isSuccessful()) {
            return Single.just((FetchingToursModel) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static ObservableSource handleGoVistaSingle(KompassRemoteRepository repository, Response response) {
        return repository.parseGoVistaSingle(response);
    }

    /**
     * Emits the GoVistaResponse as an Observable, matching the other two GoVista parsers.
     */
    private ObservableSource parseGoVistaSingle(Response response) {
        if (response.isSuccessful()) {
            return Observable.just((GoVistaResponse) response.body());
        } else {
            return Observable.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleAdModel(Response response) {
        return parseAdModel(response);
    }

    /**
     * Static and without errorHandler: a non-2xx code fails with a RuntimeException holding only
     * the HTTP message.
     */
    private static SingleSource parseAdModel(Response response) {
        if (response.isSuccessful()) {
            return Single.just((AdModel) response.body());
        } else {
            return Single.error(new RuntimeException(response.message()));
        }
    }

    public static SingleSource handleAltitude(KompassRemoteRepository repository, Response response) {
        return repository.parseAltitude(response);
    }

    /**
     * The body is cast to AltitudeInformationResponse; a non-2xx code becomes a RetrofitException.
     */
    private SingleSource parseAltitude(Response response) {
        if (response.isSuccessful()) {
            return Single.just((AltitudeInformationResponse) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleTourRoutingFirst(KompassRemoteRepository repository, Response response) {
        return repository.parseTourRoutingFirst(response);
    }

    /**
     * Like parseTourRouting, this emits the getRouting() part of the body, not the response
     * object.
     */
    private SingleSource parseTourRoutingFirst(Response response) {
        if (response.isSuccessful()) {
            return Single.just(((TourRoutingResponse) response.body()).getRouting());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleReverseGeoCoding(KompassRemoteRepository repository, Response response) {
        return repository.parseReverseGeoCoding(response);
    }

    /**
     * The body is cast to ReverseGeoCodingModel; failures go through errorHandler.
     */
    private SingleSource parseReverseGeoCoding(Response response) {
        if (response.isSuccessful()) {
            return Single.just((ReverseGeoCodingModel) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleProductsCategories(KompassRemoteRepository repository, Response response) {
        return repository.parseProductsCategories(response);
    }

    /**
     * The body is cast to ProductsCategories; a non-2xx code becomes a RetrofitException.
     */
    private SingleSource parseProductsCategories(Response response) {
        if (response.isSuccessful()) {
            return Single.just((ProductsCategories) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleLiveServicePositions(KompassRemoteRepository repository, Response response) {
        return repository.parseLiveServicePositions(response);
    }

    /**
     * The body is cast to LiveServicePositionsModel; a non-2xx code becomes a RetrofitException.
     */
    private SingleSource parseLiveServicePositions(Response response) {
        if (response.isSuccessful()) {
            return Single.just((LiveServicePositionsModel) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleSearchLocation(Response response) {
        return parseSearchLocation(response);
    }

    /**
     * Static parser used without the repository, so failures carry only the HTTP message in a
     * RuntimeException.
     */
    private static SingleSource parseSearchLocation(Response response) {
        if (response.isSuccessful()) {
            return Single.just((SearchLocationResult) response.body());
        } else {
            return Single.error(new RuntimeException(response.message()));
        }
    }

    public static SingleSource handleStartScreenNews(KompassRemoteRepository repository, Response response) {
        return repository.parseStartScreenNews(response);
    }

    /**
     * The body is cast to StartScreenNewsResponse; a non-2xx code becomes a RetrofitException.
     */
    private SingleSource parseStartScreenNews(Response response) {
        if (response.isSuccessful()) {
            return Single.just((StartScreenNewsResponse) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleGeofabrikMapSize(Response response) {
        return parseGeofabrikMapSize(response);
    }

    /**
     * Static parser like parseSearchLocation: a non-2xx code fails with a RuntimeException holding
     * the HTTP message.
     */
    private static SingleSource parseGeofabrikMapSize(Response response) {
        if (response.isSuccessful()) {
            return Single.just((GeofabrikMapSize) response.body());
        } else {
            return Single.error(new RuntimeException(response.message()));
        }
    }

    public static SingleSource handlePoi(KompassRemoteRepository repository, Response response) {
        return repository.parsePoi(response);
    }

    /**
     * The body is cast to PoiModel; failures go through errorHandler.
     */
    private SingleSource parsePoi(Response response) {
        if (response.isSuccessful()) {
            return Single.just((PoiModel) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleProductsCategoriesPage(KompassRemoteRepository repository, Response response) {
        return repository.parseProductsCategoriesPage(response);
    }

    /**
     * Same handling as parseProductsCategories.
     */
    private SingleSource parseProductsCategoriesPage(Response response) {
        if (response.isSuccessful()) {
            return Single.just((ProductsCategories) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleProductsCategoriesList(KompassRemoteRepository repository, Response response) {
        return repository.parseProductsCategoriesList(response);
    }

    /**
     * Same handling as parseProductsCategories.
     */
    private SingleSource parseProductsCategoriesList(Response response) {
        if (response.isSuccessful()) {
            return Single.just((ProductsCategories) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleSystemNotifications(KompassRemoteRepository repository, Response response) {
        return repository.parseSystemNotifications(response);
    }

    /**
     * The body is cast to SystemNotificationsResponse; a non-2xx code becomes a RetrofitException.
     */
    private SingleSource parseSystemNotifications(Response response) {
        if (response.isSuccessful()) {
            return Single.just((SystemNotificationsResponse) response.body());
        } else {
            return Single.error(RetrofitException.create(response, errorHandler));
        }
    }

    public static SingleSource handleTags(Response response) {
        return parseTags(response);
    }

    /**
     * Static parser for the tag list: a non-2xx code yields a RuntimeException with the HTTP
     * message rather than a RetrofitException.
     */
    private static SingleSource parseTags(Response response) {
        if (response.isSuccessful()) {
            return Single.just((TagsResponse) response.body());
        } else {
            return Single.error(new RuntimeException(response.message()));
        }
    }
}
