// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map controller handed out by {@link MapView#getMapAsync}. It keeps the camera (clamped to
 * the zoom preferences), the style, listeners and annotations in memory:
 * <ul>
 * <li>camera changes apply at once, call the move listeners and then, posted on the main looper,
 * the idle listeners; animations have no duration;</li>
 * <li>setStyle loads on a later main-looper turn, like the real asynchronous load: then the
 * callback runs, queued getStyle callbacks run and the map view's style listeners fire. A newer
 * setStyle before that drops the older load;</li>
 * <li>nothing is rendered, so queryRenderedFeatures is always empty.</li>
 * </ul>
 */
public final class MapboxMap {

    static final double MINIMUM_ZOOM = 0.0;
    static final double MAXIMUM_ZOOM = 25.5;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final LocationComponent locationComponent = new LocationComponent(this);

    private final List<OnCameraIdleListener> cameraIdleListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraMoveListener> cameraMoveListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapLongClickListener> mapLongClickListeners = new CopyOnWriteArrayList<>();
    private final List<Style.OnStyleLoaded> awaitingStyleGetters = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0);
    private double minZoom = MINIMUM_ZOOM;
    private double maxZoom = MAXIMUM_ZOOM;
    private Style style;
    private int styleGeneration;
    private boolean idlePending;
    private boolean destroyed;
    private long nextAnnotationId;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        awaitingStyleGetters.clear();
        if (style != null) {
            style.clear();
        }
    }

    /** A tap on the view: the click listeners in turn, until one takes it. */
    boolean onTap(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : mapClickListeners) {
            if (listener.onMapClick(latLng)) {
                return true;
            }
        }
        return false;
    }

    void onLongTap(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapLongClickListener listener : mapLongClickListeners) {
            if (listener.onMapLongClick(latLng)) {
                return;
            }
        }
    }

    double viewportWidth() {
        return mapView != null && mapView.getWidth() > 0 ? mapView.getWidth() : Projection.TILE_SIZE;
    }

    double viewportHeight() {
        return mapView != null && mapView.getHeight() > 0 ? mapView.getHeight() : Projection.TILE_SIZE;
    }

    // Style

    public void setStyle(String style) {
        setStyle(new Style.Builder().fromUri(style), null);
    }

    public void setStyle(String style, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(style), callback);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        if (style != null) {
            style.clear();
        }
        final Style newStyle = new Style(builder);
        style = newStyle;
        final int generation = ++styleGeneration;
        handler.post(() -> {
            if (destroyed || generation != styleGeneration) {
                return;
            }
            newStyle.onDidFinishLoadingStyle();
            if (callback != null) {
                callback.onStyleLoaded(newStyle);
            }
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(awaitingStyleGetters);
            awaitingStyleGetters.clear();
            for (Style.OnStyleLoaded getter : waiting) {
                getter.onStyleLoaded(newStyle);
            }
            if (mapView != null) {
                mapView.onDidFinishLoadingStyle();
            }
        });
    }

    /** The loaded style, or null while none has finished loading. */
    public Style getStyle() {
        return style != null && style.isFullyLoaded() ? style : null;
    }

    /** Runs the callback now when a style is loaded, otherwise once the next one loads. */
    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        Style loaded = getStyle();
        if (loaded != null) {
            onStyleLoaded.onStyleLoaded(loaded);
        } else {
            awaitingStyleGetters.add(onStyleLoaded);
        }
    }

    // Camera

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update.getCameraPosition(this));
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    /** Applies the update at once; the callback's onFinish runs on the next main-looper turn. */
    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            handler.post(callback::onFinish);
        }
    }

    public void easeCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    /**
     * The camera that shows the bounds inside the viewport less the padding (left, top, right,
     * bottom in px), keeping the current bearing and tilt; the zoom respects the preferences.
     */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds latLngBounds, int[] padding) {
        int[] pad = padding != null && padding.length == 4 ? padding : new int[4];
        double width = viewportWidth();
        double height = viewportHeight();
        double availableWidth = width - pad[0] - pad[2];
        double availableHeight = height - pad[1] - pad[3];
        if (availableWidth <= 0 || availableHeight <= 0) {
            pad = new int[4];
            availableWidth = width;
            availableHeight = height;
        }
        double west = Projection.mercatorX(latLngBounds.getLonWest());
        double east = Projection.mercatorX(latLngBounds.getLonEast());
        if (east < west) {
            east += 1.0;
        }
        double north = Projection.mercatorY(latLngBounds.getLatNorth());
        double south = Projection.mercatorY(latLngBounds.getLatSouth());
        double spanX = (east - west) * Projection.TILE_SIZE;
        double spanY = (south - north) * Projection.TILE_SIZE;
        double scale = Math.min(spanX > 0 ? availableWidth / spanX : Double.POSITIVE_INFINITY,
                spanY > 0 ? availableHeight / spanY : Double.POSITIVE_INFINITY);
        double zoom = Double.isInfinite(scale) ? maxZoom : Math.log(scale) / Math.log(2.0);
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        double size = Projection.worldSize(zoom);
        double centerX = (west + east) / 2.0 * size - (pad[0] - pad[2]) / 2.0;
        double centerY = (north + south) / 2.0 * size - (pad[1] - pad[3]) / 2.0;
        LatLng target = new LatLng(
                Projection.latitudeOf(Math.max(0.0, Math.min(1.0, centerY / size))),
                Projection.longitudeOf(centerX / size)).wrap();
        return new CameraPosition(target, zoom, cameraPosition.tilt, cameraPosition.bearing);
    }

    private void applyCamera(CameraPosition position) {
        CameraPosition current = cameraPosition;
        LatLng target = position.target != null ? position.target : current.target;
        double latitude = Math.max(-Projection.MAX_LATITUDE,
                Math.min(Projection.MAX_LATITUDE, target.getLatitude()));
        LatLng clampedTarget = new LatLng(latitude, target.getLongitude(), target.getAltitude()).wrap();
        double zoom = position.zoom >= 0 ? Math.max(minZoom, Math.min(maxZoom, position.zoom)) : current.zoom;
        double tilt = position.tilt >= 0 ? Math.min(60.0, position.tilt) : current.tilt;
        double bearing = position.bearing >= 0 ? position.bearing % 360.0 : current.bearing;
        cameraPosition = new CameraPosition(clampedTarget, zoom, tilt, bearing);
        for (OnCameraMoveListener listener : cameraMoveListeners) {
            listener.onCameraMove();
        }
        if (!idlePending) {
            idlePending = true;
            handler.post(() -> {
                idlePending = false;
                if (!destroyed) {
                    for (OnCameraIdleListener listener : cameraIdleListeners) {
                        listener.onCameraIdle();
                    }
                }
            });
        }
    }

    /** Lowest zoom the camera may reach; the camera is moved into the range at once. */
    public void setMinZoomPreference(double minZoom) {
        this.minZoom = Math.max(MINIMUM_ZOOM, Math.min(MAXIMUM_ZOOM, minZoom));
        if (cameraPosition.zoom < this.minZoom) {
            applyCamera(new CameraPosition(
                    cameraPosition.target, this.minZoom, cameraPosition.tilt, cameraPosition.bearing));
        }
    }

    /** Highest zoom the camera may reach; the camera is moved into the range at once. */
    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = Math.max(MINIMUM_ZOOM, Math.min(MAXIMUM_ZOOM, maxZoom));
        if (cameraPosition.zoom > this.maxZoom) {
            applyCamera(new CameraPosition(
                    cameraPosition.target, this.maxZoom, cameraPosition.tilt, cameraPosition.bearing));
        }
    }

    public double getMinZoomLevel() {
        return minZoom;
    }

    public double getMaxZoomLevel() {
        return maxZoom;
    }

    // Parts

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    /** Nothing is rendered: always an empty list. */
    public List<Feature> queryRenderedFeatures(PointF coordinates, String... layerIds) {
        return new ArrayList<>();
    }

    /** Nothing is rendered: always an empty list. */
    public List<Feature> queryRenderedFeatures(RectF coordinates, String... layerIds) {
        return new ArrayList<>();
    }

    // Listeners

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.remove(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    public void removeOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.remove(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.add(listener);
    }

    public void removeOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.remove(listener);
    }

    // Annotations

    public Polyline addPolyline(PolylineOptions polylineOptions) {
        Polyline polyline = polylineOptions.getPolyline();
        polyline.setId(nextAnnotationId++);
        polylines.add(polyline);
        return polyline;
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline);
    }

    public void removePolygon(Polygon polygon) {
        polygons.remove(polygon);
    }

    // Interfaces

    /** Called when the camera has stopped moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Called on every camera change. */
    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /** Called for a tap on the map; true consumes it. */
    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    /** Called for a long press on the map; true consumes it. */
    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    /** Told when a camera animation ends. */
    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }
}
