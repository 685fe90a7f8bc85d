package app.mapsync;

import app.data.RepositoryApi;
import app.data.TourStore;
import app.network.LoginRequestFactory;
import app.network.UserAccountService;
import app.storage.AnalyticsTracker;
import app.storage.LocalStore;
import app.repository.MapRepository;

import eu.ixmero.kompass.model.LoggedInUser;

/**
 * Each method assigns one package-private field of UserManager and nothing else. There is no null
 * check, and a second call replaces the earlier value.
 */
public abstract class UserManagerInjector {
  public static void injectAuthApi(UserManager instance, LoginRequestFactory authApi) {
    instance.authApi = authApi;
  }

  public static void injectLocalDb(UserManager instance, RepositoryApi localDb) {
    instance.localDb = localDb;
  }

  public static void injectFileStore(UserManager instance, LocalStore fileStore) {
    instance.fileStore = fileStore;
  }

  public static void injectUser(UserManager instance, LoggedInUser user) {
    instance.user = user;
  }

  public static void injectSession(UserManager instance, MapRepository session) {
    instance.session = session;
  }

  public static void injectPrefs(UserManager instance, AnalyticsTracker prefs) {
    instance.prefs = prefs;
  }

  public static void injectTourApi(UserManager instance, TourStore tourApi) {
    instance.tourApi = tourApi;
  }

  public static void injectRemoteApi(UserManager instance, UserAccountService remoteApi) {
    instance.remoteApi = remoteApi;
  }
}
