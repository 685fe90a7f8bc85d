/*
 * Static setters that fill MapFragment's dependency fields one by one, so they must be able to
 * reach those fields from the same package. Each method assigns exactly one field without checks,
 * so a null is stored as given and a repeated call keeps the last value.
 */
package app.poi;

import data.Repository;
import services.AppState;
import services.LocationTracker;
import services.PreferenceStore;
import app.util.MapAttributions;
import app.view.MainView;
import eu.ixmero.kompass.model.WhiteConfigFile;

public abstract class MapScreenFields {
    public static void injectPreferences(MapFragment mapScreen, MapAttributions preferencesHelper) {
        // Field and parameter names differ from the types here, so the assignment target is the
        // only reliable guide: a MapAttributions goes into attributionFactory.
        mapScreen.attributionFactory = preferencesHelper;
    }

    public static void injectSessionStore(MapFragment mapScreen, AppState sessionStore) {
        // An AppState is stored in liveLocationService, and below a PreferenceStore goes into
        // locationService.
        mapScreen.liveLocationService = sessionStore;
    }

    public static void injectMapStyle(MapFragment mapScreen, PreferenceStore mapStyle) {
        mapScreen.locationService = mapStyle;
    }

    public static void injectRegistry(MapFragment mapScreen, Repository amenityRegistry) {
        mapScreen.appSymbolManager = amenityRegistry;
    }

    public static void injectLocationProvider(MapFragment mapScreen, MainView locationProvider) {
        // A MainView lands in mapBoxPresenter, while a LocationTracker goes into
        // tourLocationService.
        mapScreen.mapBoxPresenter = locationProvider;
    }

    public static void injectRouteStore(MapFragment mapScreen, LocationTracker routeStore) {
        mapScreen.tourLocationService = routeStore;
    }

    public static void injectConfig(MapFragment mapScreen, WhiteConfigFile config) {
        mapScreen.whiteConfigFile = config;
    }
}
