/*
 * Static setters that inject seven collaborators into a TourDetailsActivity: a repository, a
 * DailyWeatherAdapter, a photo loader, a WaypointView, session and user stores, and a
 * WhiteConfigFile. Each method assigns its argument directly to one field of the receiver.
 */
package app.tours.listeners;

import app.help.cards.DailyWeatherAdapter;
import common.SessionStore;
import common.UserStore;
import data.Repository;
import eu.ixmero.kompass.model.WhiteConfigFile;
import eu.ixmero.kompass.view.activity.tours.TourDetailsActivity;
import media.PhotoLoader;
import app.view.WaypointView;

/**
 * Each setter writes a different field and performs no null check, so the setters are independent,
 * may run in any order, and a null argument just clears its field.
 */
public abstract class TourDetailsFieldSetters {
    public static void setTourRepository(TourDetailsActivity receiver, Repository value) {
        receiver.tourRepository = value;
    }

    public static void setFavoritesStore(TourDetailsActivity receiver, DailyWeatherAdapter value) {
        receiver.favoritesStore = value;
    }

    public static void setPhotoLoader(TourDetailsActivity receiver, PhotoLoader value) {
        receiver.photoLoader = value;
    }

    public static void setRouteService(TourDetailsActivity receiver, WaypointView value) {
        receiver.routeService = value;
    }

    public static void setSessionStore(TourDetailsActivity receiver, SessionStore value) {
        receiver.sessionStore = value;
    }

    public static void setUserStore(TourDetailsActivity receiver, UserStore value) {
        receiver.userStore = value;
    }

    public static void setConfigFile(TourDetailsActivity receiver, WhiteConfigFile value) {
        receiver.configFile = value;
    }
}
