/*
 * Abstract presenter for planning a tour on a map: it builds a TourDb with waypoints, names each
 * waypoint by reverse geocoding, computes routes, imports GPX uploads and saves the result. Work
 * runs through interactors, and their results arrive in this package's subscriber classes. Those
 * subscribers call the package-level static bridges and send view actions, which come back through
 * the public static show methods. Shared state is currentTour, the pendingGeocodes counter,
 * tourChanged and the lazily created reverseGeocodeTask and gpxTask. Only getCurrentTour assigns
 * currentTour, so it must run before reverseRoute, setDownloadEnabled or routing reads the tour.
 */
package app.presenter;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import eu.ixmero.kompass.R;
import eu.ixmero.kompass.model.GeoData;
import eu.ixmero.kompass.model.Routing;
import eu.ixmero.kompass.model.TourInfoGpxResponse;
import eu.ixmero.kompass.model.db_models.LocationDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.WaypointDb;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MultipartBody;

import app.widget.WaypointListView;
import app.interactor.GpxUploader;
import app.interactor.ImageLoader;
import app.interactor.RouteCalculator;
import app.repository.MapRepository;
import app.repository.PublicRepository;
import app.ui.TourPlanningView;
import app.network.ErrorHandler;
import app.usecase.GeoSearchPresenter;
import app.usecase.UpdateTourUseCase;
import app.util.AppUtils;
import app.util.GeoUtils;
import app.view.MainView;
import app.base.BasePresenter;

public abstract class TourPlanner extends BasePresenter<TourPlanningView>
        implements MainView {

    /**
     * Supplies the pending tracked points and the last known device location; getCurrentTour
     * clears its pending list after reading it.
     */
    protected MapRepository locationProvider;
    /**
     * Passed to the lazily created GeoSearchPresenter and RouteCalculator.
     */
    protected PublicRepository routingProvider;
    /**
     * Converts throwables into the messages that showError displays.
     */
    protected ErrorHandler tourRepository;

    public Context context;
    /**
     * Runs the point-to-point routing request started by addMarker.
     */
    public ImageLoader routingService;        
    /**
     * Uploads the GPX part passed to uploadImagePart.
     */
    public GpxUploader routeTask;
    /**
     * Saves the tour in setDownloadEnabled; cancelTasks disposes it unconditionally, so it must be
     * set before onDestroy or showMapTools run.
     */
    public UpdateTourUseCase tourSaver;

    /**
     * Number of reverse-geocoding lookups still running: addWaypointAt adds one, each
     * ReverseGeocodeSubscriber outcome subtracts one, and showMapTools resets it to zero; routing
     * waits while it is above zero.
     */
    private int pendingGeocodes;
    /**
     * Set by routing and GPX import, cleared by addWaypointAt and showMapTools; setDownloadEnabled
     * saves only while it is true.
     */
    private boolean tourChanged;
   
    /**
     * Created on the first addWaypointAt call and reused for later lookups.
     */
    private GeoSearchPresenter reverseGeocodeTask;
    /**
     * Route calculation task, created by tryAddWaypoint when null; isGeocodePending reports true
     * while it exists and is not disposed.
     */
    private RouteCalculator gpxTask;
   
    private RealmList<WaypointDb> waypointList;
    private TourDb currentTour;
    
    LatLngBounds bounds;
    WaypointListView waypointView;
    
    /**
     * Disposes the saver, the geocoding task and the route task after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTasks();
    }
    
    /**
     * Needs more than one waypoint in the list but only one valid waypoint, whereas
     * hasMinimumWaypoints needs two valid ones. Example: three waypoints with one valid gives true
     * here and false there.
     */
    @Override
    public boolean isLoggedIn() {
        if (this.currentTour != null && this.currentTour.getWayPoints() != null
                && this.currentTour.getWayPoints().size() > 1) {
            int waypointCount = 0;
            for (WaypointDb one : this.currentTour.getWayPoints()) {
                if (one.isWayPointValid()) {
                    waypointCount += 1;
                }
            }
            return waypointCount >= 1;
        }
        return false;
    }
    
    /**
     * Sends a TourCloseAction, then uploads the part; GpxImportSubscriber imports the returned
     * tour on success.
     */
    @Override
    public void uploadImagePart(MultipartBody.Part part) {
        sendAction(new TourCloseAction());
        this.routeTask.execute(new GpxImportSubscriber(this),
                GpxUploader.Request.create(part));
    }
  
    /**
     * tryAddWaypoint returns true when routing must not start yet, because there are too few valid
     * waypoints or geocodes are pending. When it returns false it has made sure gpxTask exists,
     * and the current tour is sent for routing.
     */
    @Override
    public void showRouteSummary() {
        if (tryAddWaypoint()) {
            return;
        }

        this.gpxTask.execute(new RoutingErrorSubscriber(this), RouteCalculator.Request.build(this.currentTour));
    }

    /**
     * Each call builds a new hiking TourDb with a random key and replaces currentTour and
     * waypointList; it never returns the previous tour.
     */
    @Override
    public TourDb getCurrentTour() {
        currentTour = new TourDb();
        currentTour.setActivityType("HikingTrail");
        currentTour.setRoutingType("all");
        currentTour.setKey(UUID.randomUUID().toString());
        waypointList = new RealmList<>();

        RealmList<LocationDb> locations = new RealmList<>();
        // Tracked points become the tour's locations, and the first and last of them become the
        // two waypoints. Example: points A, B, C give locations A, B, C and waypoints at A and C;
        // a single point A gives two waypoints, both at A. Altitude is kept only on the locations.
        ArrayList<LatLng> trackedPoints = locationProvider.getPendingList();

        if (trackedPoints == null || trackedPoints.isEmpty()) {
            // add 2 default empty waypoints, if none
            for (int i = 0; i < 2; i++) {
                WaypointDb waypoint = new WaypointDb();
                waypointList.add(waypoint);
            }
        } else {
            for (LatLng trackPoint : trackedPoints) {
                LocationDb location = new LocationDb();
                location.setLatitude(trackPoint.getLatitude());
                location.setLongitude(trackPoint.getLongitude());
                location.setAltitude(trackPoint.getAltitude());
                locations.add(location);
            }

            WaypointDb waypoint = new WaypointDb();
            waypoint.setLatitude(locations.get(0).getLatitude());
            waypoint.setLongitude(locations.get(0).getLongitude());
            waypointList.add(waypoint);

            WaypointDb secondWaypoint = new WaypointDb();
            secondWaypoint.setLatitude(locations.get(locations.size() - 1).getLatitude());
            secondWaypoint.setLongitude(locations.get(locations.size() - 1).getLongitude());
            waypointList.add(secondWaypoint);
        }

        currentTour.setPoints(locations);
        currentTour.setWayPoints(waypointList);
        // The pending list is emptied after use, so the next call starts from two empty waypoints
        // unless new points are tracked.
        locationProvider.clearPendingList();
        return currentTour;
    }

    /**
     * Builds a reversed copy of the waypoint list, so [A, B, C] becomes [C, B, A], then
     * recalculates the route; currentTour must already exist.
     */
    @Override
    public void reverseRoute() {
        RealmList<WaypointDb> waypoints = currentTour.getWayPoints();
        RealmList<WaypointDb> waypointReversed = new RealmList<>();
        for (int i = waypoints.size() -1; i >= 0; i--) {
            waypointReversed.add(waypoints.get(i));
        }
        currentTour.setWayPoints(waypointReversed);
        showRouteSummary();
    }

    /**
     * Saves only when the view is attached, the tour has changed and the tour has points. A tour
     * with exactly one point is not saved and a RouteStartAction is sent instead. The flag sets
     * the creation type ("imported" when true, "planned" otherwise) and becomes
     * TourSaveSubscriber's isNewTour, which picks the key message shown. With the view detached a
     * TourCompleteAction is sent; an attached view with an unchanged or empty tour gets nothing.
     */
    @Override
    public void setDownloadEnabled(boolean save) {
        if ((isViewAttached() && this.tourChanged && !AppUtils.isEmptyList(this.currentTour.getPoints()))) {
            if (currentTour.getPoints().size() == 1) {
                sendAction(new RouteStartAction());
                return;
            }
            currentTour.setCompleted(true);
            currentTour.setSaved(false);
            currentTour.setUploaded(false);
            currentTour.setCreationType(save ? "imported" : "planned");
            this.tourSaver.execute(new TourSaveSubscriber(this, save),
                    UpdateTourUseCase.Params.Factory.create(this.currentTour));
        } else if (!isViewAttached()) {
            sendAction(new TourCompleteAction());
        }
    }

    /**
     * True when no route task is live and at least two waypoints are valid.
     */
    @Override
    public boolean isSaved() {
        return !isGeocodePending() && hasMinimumWaypoints();
    }

    /**
     * Cancels all tasks and resets the changed flag and the pending count, so lookups that never
     * report back cannot keep routing blocked.
     */
    @Override
    public void showMapTools() {
        cancelTasks();
        tourChanged = false;
        pendingGeocodes = 0;
    }

    /**
     * Editing takes the same path as adding: the waypoint is renamed through a new reverse lookup.
     */
    @Override
    public void editWaypoint(LatLng position, WaypointDb waypointEdited) {
        addWaypointAt(position, waypointEdited);
    }

    /**
     * Routes from the given position to the device's last known location. Without a known location
     * it sends a TourIdAction with the id and makes no request. Coordinates go out as "lat,lon"
     * strings, start first, and the id also becomes the tour name that RoutingSubscriber shows.
     */
    @Override
    public void addMarker(LatLng position, String id) {
        sendAction(new TourCloseAction());
        LatLng currentLoc = currentLocation();
        if (currentLoc == null) {
            this.sendAction(new TourIdAction(id));
            return;
        }
        String start = position.getLatitude() + "," + position.getLongitude();
        String end = currentLoc.getLatitude() + "," + currentLoc.getLongitude();
        List<String> coordinates = new ArrayList<>();
        coordinates.add(start);
        coordinates.add(end);
        this.routingService.execute(new RoutingSubscriber(this, id),
                ImageLoader.Request.create(coordinates, id));
    }

    /**
     * True only with at least two waypoints that pass isWayPointValid; two waypoints with one of
     * them invalid give false.
     */
    public boolean hasMinimumWaypoints() {
        if (this.currentTour != null && this.currentTour.getWayPoints() != null
                && this.currentTour.getWayPoints().size() > 1) {
            int waypointCount = 0;
            for (WaypointDb one : this.currentTour.getWayPoints()) {
                if (one.isWayPointValid()) {
                    waypointCount += 1;
                }
            }
            return waypointCount > 1;
        }
        return false;
    }

    // True when the tour has no waypoints or none of them is valid.
    private boolean hasInvalidWaypoints() {
        boolean hasWaypoints =
                this.currentTour != null
                && this.currentTour.getWayPoints() != null
                && this.currentTour.getWayPoints().size() != 0;
        int waypointCount = 0;
        if (this.currentTour != null) {
            for (WaypointDb one : this.currentTour.getWayPoints()) {
                if (one.isWayPointValid()) {
                    waypointCount += 1;
                }
            }
        }
        return !hasWaypoints || waypointCount == 0;
    }

    private void showError(Throwable throwable, TourPlanningView view) {
        view.showErrorMessage(this.tourRepository.errorMessage(throwable));
    }

    /**
     * tourSaver is disposed unconditionally; the geocoding and route tasks only if they have been
     * created.
     */
    private void cancelTasks() {
        this.tourSaver.dispose();
        if (this.reverseGeocodeTask != null) {
            this.reverseGeocodeTask.dispose();
        }
        if (this.gpxTask != null) {
            this.gpxTask.dispose();
        }
    }

    /**
     * Replaces the current tour with a fresh one from getCurrentTour, then overwrites its points
     * and metrics with the GPX data. The two waypoints still come from the location provider, not
     * from the GPX track. Descent is cast to int, dropping any fraction. The tour is then saved at
     * once with the flag true, which marks it "imported".
     */
    private void importGpxTour(TourInfoGpxResponse response) {
        // Set before the save below, since setDownloadEnabled skips saving while the tour is
        // unchanged.
        this.tourChanged = true;
        List<LocationDb> latLngs = GeoUtils.toLatLngs(response.getGeoData().getCoordinates());
        RealmList<LocationDb> locations = new RealmList<>();
        locations.addAll(latLngs);
        getCurrentTour();
        currentTour.setPoints(locations);
        currentTour.setName(response.getName());
        currentTour.setDuration(response.getDuration());
        currentTour.setDistance(response.getDistance());
        currentTour.setUpAltitude(response.getAscent());
        currentTour.setDownAltitude((int)response.getDescent());
        setDownloadEnabled(true);
        this.sendAction(new RefreshAction2());
    }

    /**
     * Marks the tour changed even when the response has no usable path. With a first path present,
     * its points replace the tour's points if they exist, and time, distance, ascent and descent
     * are copied. The (int) casts truncate, so an ascent of 12.9 becomes 12. RefreshAction2 is
     * sent whether or not a path was found.
     */
    private void applyRouting(Routing response) {
        tourChanged = true;

        if (response.getPaths() != null && !response.getPaths().isEmpty()
                && response.getPaths().get(0) != null) {
            Routing.Path path = response.getPaths().get(0);
            if (path.getPoints() != null) {
                List<LocationDb> latLngs = GeoUtils.toLocationList(path.getPoints().getCoordinates());
                RealmList<LocationDb> locations = new RealmList<>();
                locations.addAll(latLngs);
                currentTour.setPoints(locations);
            }

            currentTour.setDuration(path.getTime());
            currentTour.setDistance(path.getDistance());
            currentTour.setUpAltitude((int)path.getAscend());
            currentTour.setDownAltitude((int)path.getDescend());

            sendAction(new RoutingNotifier(response));
        }

        this.sendAction(new RefreshAction2());
    }

    /**
     * Returns null when no last known location exists; altitude is not carried into the LatLng.
     */
    private LatLng currentLocation() {
        Location location = locationProvider.getLastKnownLocation();
        if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        }
        return null;
    }

    /**
     * Sends a WaypointAddAction, clears tourChanged, counts one more pending geocode and starts a
     * reverse lookup. ReverseGeocodeSubscriber names the waypoint and lowers the count when the
     * lookup ends.
     */
    private void addWaypointAt(LatLng position, WaypointDb waypoint) {
        this.sendAction(new WaypointAddAction(this, position, waypoint));
        tourChanged = false;
        this.pendingGeocodes += 1;
        if (this.reverseGeocodeTask == null) {
            this.reverseGeocodeTask = new GeoSearchPresenter(this.routingProvider);
        }
        sendAction(new TourDismissAction());
        // The request takes longitude before latitude, the reverse of LatLng order.
        this.reverseGeocodeTask.execute(
                new ReverseGeocodeSubscriber(this, waypoint, position),
                GeoSearchPresenter.GeoSearchRequest.of(position.getLongitude(), position.getLatitude()));
    }

    /**
     * Gives the waypoint the loading-address name and the new position, then refreshes the view;
     * nameWaypoint later replaces the name once the lookup answers.
     */
    private void addWaypointView(LatLng position, WaypointDb waypoint, TourPlanningView view) {
        nameWaypointLoading(position, waypoint);
        view.displayText2();
    }

    private void nameWaypointLoading(LatLng position, WaypointDb waypoint) {
        String name = this.context.getString(R.string.loading_address);
        waypoint.setName(name);
        waypoint.setLatitude(position.getLatitude());
        waypoint.setLongitude(position.getLongitude());
    }

    /**
     * Picks the first combination that has text: name and city, else name and country, else city
     * and country, else country alone, else the loading-address text. Example: name "Peak" with no
     * city and country "Land" gives "Peak, Land"; no name, city "Town" and country "Land" gives
     * "Town, Land". A null response also gives the loading text.
     */
    private void nameWaypoint(GeoData response, LatLng position, WaypointDb waypoint) {
        String wayPointName;
        if (response != null) {
            String routeName = "";
            String country = "";
            String city = "";
            if (response.getProperties().getName() != null) {
                routeName = response.getProperties().getName();
            }
            if (response.getProperties().getCountry() != null) {
                country = response.getProperties().getCountry();
            }
            if (response.getProperties().getCity() != null) {
                city = response.getProperties().getCity();
            }

            if (!TextUtils.isEmpty(routeName)) {
                if (!TextUtils.isEmpty(city)) {
                    wayPointName = String.format("%s, %s", routeName, city);
                } else {
                    wayPointName = String.format("%s, %s", routeName, country);
                }
            } else if (!TextUtils.isEmpty(city)) {
                wayPointName = String.format("%s, %s", city, country);
            } else if (!TextUtils.isEmpty(country)) {
                wayPointName = country;
            } else {
                wayPointName = this.context.getString(R.string.loading_address);
            }
        } else {
            wayPointName = this.context.getString(R.string.loading_address);
        }
        waypoint.setName(wayPointName);
        waypoint.setLatitude(position.getLatitude());
        waypoint.setLongitude(position.getLongitude());
    }

    /**
     * Package-level accessors through which ReverseGeocodeSubscriber lowers the pending-geocode
     * count.
     */
    static int getPendingGeocodes(TourPlanner presenter) {
        return presenter.pendingGeocodes;
    }

    static void setPendingGeocodes(TourPlanner presenter,int value) {
        presenter.pendingGeocodes = value;
    }

    /**
     * Returns true when routing must wait: fewer than two valid waypoints (a RouteRemoveAction is
     * sent) or geocodes still pending. Otherwise a route task that is still live is disposed, a
     * task is created if none exists, a TourDismissAction is sent, and false lets the caller start
     * routing.
     */
    private boolean tryAddWaypoint() {
        if (!hasMinimumWaypoints()) {
            this.sendAction(new RouteRemoveAction(this));
            return true;
        }

        if (this.pendingGeocodes > 0) {
            return true;
        }

        if (isGeocodePending()) {
            this.gpxTask.dispose();
        }

        if (this.gpxTask == null) {
            this.gpxTask = new RouteCalculator(this.routingProvider);
        }

        sendAction(new TourDismissAction());
        return false;
    }

    /**
     * Reads only the route task, not pendingGeocodes: true while gpxTask exists and is not
     * disposed.
     */
    private boolean isGeocodePending() {
        return (this.gpxTask != null)
                && !this.gpxTask.isDisposed2();
    }

    /**
     * TourSaveSubscriber reads the key from whichever tour is current when its view action runs,
     * not from the tour that was saved.
     */
    static TourDb getTour(TourPlanner presenter) {
        return presenter.currentTour;
    }

    /**
     * Public static entry points that view actions call with the view they hold.
     */
    public static void showText(String text, TourPlanningView view) {
        view.displayText(text);
    }

    public static void showRoute(Routing response, TourPlanningView view) {
        view.showRoutePreview(response);
    }

    public static void showInfoMessage(TourPlanningView view) {
        view.showMessageRes(R.string.no_tour_route);
    }

    public static void showTourStatus(TourPlanner presenter, TourPlanningView view) {
        presenter.showTourState(view);
    }

    /**
     * Hides progress and the route preview, and enables saving only when hasInvalidWaypoints is
     * true.
     */
    private void showTourState(TourPlanningView view) {
        view.hideProgress();
        view.hideRoutePreview();
        if (hasInvalidWaypoints()) {
            view.enableSaving();
        }
    }

    /**
     * Package-level bridges that let the subscribers reach private planner methods.
     */
    static void reportFailure(TourPlanner planner, Throwable error, TourPlanningView view) {
        planner.showError(error, view);
    }

    static void applyGpx(TourPlanner planner, TourInfoGpxResponse response) {
        planner.importGpxTour(response);
    }

    static void applyRouting(TourPlanner planner, Routing response) {
        planner.applyRouting(response);
    }

    static void applyGeocode(TourPlanner planner, GeoData response,
                             LatLng position, WaypointDb waypoint) {
        planner.nameWaypoint(response, position, waypoint);
    }

    /**
     * Takes a view and, unlike the private two-argument addWaypointAt, starts no lookup: it only
     * sets the loading name and position and refreshes the view.
     */
    public static void addWaypointAt(TourPlanner planner, LatLng position, WaypointDb waypoint,
                              TourPlanningView view) {
        planner.addWaypointView(position, waypoint, view);
    }
}
