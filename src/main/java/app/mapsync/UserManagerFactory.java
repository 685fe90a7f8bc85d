package app.mapsync;

import dagger.internal.Factory;
import app.data.RepositoryApi;
import app.data.TourStore;
import app.network.LoginRequestFactory;
import app.network.UserAccountService;
import app.storage.AnalyticsTracker;
import app.storage.LocalStore;
import app.repository.MapRepository;

import eu.ixmero.kompass.model.LoggedInUser;

import javax.inject.Provider;

/**
 * Builds a UserManager from eight Providers. Each get() creates a new instance and asks every
 * provider again, so this factory never hands out a shared UserManager.
 */
public final class UserManagerFactory implements Factory {
  private final Provider authApiProvider;
  private final Provider remoteApiProvider;
  private final Provider localDbProvider;
  private final Provider tourApiProvider;
  private final Provider fileStoreProvider;
  private final Provider userProvider;
  private final Provider prefsProvider;
  private final Provider sessionProvider;

  public UserManagerFactory(Provider authApiProvider, Provider remoteApiProvider, Provider localDbProvider,
      Provider tourApiProvider, Provider fileStoreProvider, Provider userProvider,
      Provider prefsProvider, Provider sessionProvider) {
    this.authApiProvider = authApiProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.localDbProvider = localDbProvider;
    this.tourApiProvider = tourApiProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.userProvider = userProvider;
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(authApiProvider, remoteApiProvider, localDbProvider, tourApiProvider, fileStoreProvider, userProvider, prefsProvider, sessionProvider);
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static UserManagerFactory create(Provider authApiProvider, Provider remoteApiProvider, Provider localDbProvider,
      Provider tourApiProvider, Provider fileStoreProvider, Provider userProvider,
      Provider prefsProvider, Provider sessionProvider) {
    return new UserManagerFactory(authApiProvider, remoteApiProvider, localDbProvider, tourApiProvider, fileStoreProvider, userProvider, prefsProvider, sessionProvider);
  }

  /**
   * Each provider must supply the type it is cast to, or a ClassCastException stops construction.
   * Injection order does not matter, since each injector only sets one field.
   */
  public static UserManager provideUserManager(Provider authApiProvider, Provider remoteApiProvider,
      Provider localDbProvider, Provider tourApiProvider, Provider fileStoreProvider,
      Provider userProvider, Provider prefsProvider, Provider sessionProvider) {
    UserManager instance = new UserManager();
    UserManagerInjector.injectAuthApi(instance, (LoginRequestFactory) authApiProvider.get());
    UserManagerInjector.injectRemoteApi(instance, (UserAccountService) remoteApiProvider.get());
    UserManagerInjector.injectLocalDb(instance, (RepositoryApi) localDbProvider.get());
    UserManagerInjector.injectTourApi(instance, (TourStore) tourApiProvider.get());
    UserManagerInjector.injectFileStore(instance, (LocalStore) fileStoreProvider.get());
    UserManagerInjector.injectUser(instance, (LoggedInUser) userProvider.get());
    UserManagerInjector.injectPrefs(instance, (AnalyticsTracker) prefsProvider.get());
    UserManagerInjector.injectSession(instance, (MapRepository) sessionProvider.get());
    return instance;
  }
}
