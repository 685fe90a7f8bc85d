/*
 * Dagger factory for OfflineMapManager with seven providers. get calls injectInstance, which
 * creates a new OfflineMapManager and assigns each dependency through OfflineMapManagerInjector,
 * calling every provider once per call. The provider values are cast to AnalyticsTracker,
 * WhiteConfigFile, OfflineManager, RepositoryApi, OfflineMapDataSource, LoggedInUser and
 * UserAccountService in constructor order. Swapping constructor arguments would therefore fail at
 * a cast or store a dependency in the wrong field.
 */
package app.mapsync;

import app.settings.AnalyticsTracker;

import app.data.OfflineMapDataSource;
import app.data.RepositoryApi;
import app.network.UserAccountService;

import com.mapbox.mapboxsdk.offline.OfflineManager;

import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.WhiteConfigFile;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineMapManagerFactory implements Factory {

    /**
     * Supplies the app.settings AnalyticsTracker, a different type from the
     * storage.AnalyticsTracker that AppDataRepositoryFactory injects.
     */
    private final Provider settingsProvider;

    private final Provider whiteConfigProvider;

    private final Provider offlineManagerProvider;

    private final Provider databaseProvider;

    /**
     * This provider's value is cast to OfflineMapDataSource and ends up in the manager's
     * mapDatabase field.
     */
    private final Provider preferencesProvider;

    /**
     * Read on every get call, so each new manager captures whatever LoggedInUser the provider
     * returns at that moment.
     */
    private final Provider loggedInUserProvider;

    /**
     * Its value is cast to UserAccountService, and setConfigStore stores it in the apiService
     * field.
     */
    private final Provider accountServiceProvider;

    public OfflineMapManagerFactory(Provider settingsProvider,
                                    Provider whiteConfigProvider,
                                    Provider offlineManagerProvider,
                                    Provider databaseProvider,
                                    Provider preferencesProvider,
                                    Provider loggedInUserProvider,
                                    Provider accountServiceProvider)
    {
        this.settingsProvider = settingsProvider;
        this.whiteConfigProvider = whiteConfigProvider;
        this.offlineManagerProvider = offlineManagerProvider;
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.loggedInUserProvider = loggedInUserProvider;
        this.accountServiceProvider = accountServiceProvider;
    }

    public static OfflineMapManagerFactory create(Provider settingsProvider,
                                                  Provider whiteConfigProvider,
                                                  Provider offlineManagerProvider,
                                                  Provider databaseProvider,
                                                  Provider preferencesProvider,
                                                  Provider loggedInUserProvider,
                                                  Provider accountServiceProvider)
    {
        return new OfflineMapManagerFactory(
                settingsProvider,
                whiteConfigProvider,
                offlineManagerProvider,
                databaseProvider,
                preferencesProvider,
                loggedInUserProvider,
                accountServiceProvider
        );
    }

    public static OfflineMapManager injectInstance(Provider settingsProvider,
                                                   Provider whiteConfigProvider,
                                                   Provider offlineManagerProvider,
                                                   Provider databaseProvider,
                                                   Provider preferencesProvider,
                                                   Provider loggedInUserProvider,
                                                   Provider accountServiceProvider)
    {
        // Uses OfflineMapManager's no-argument constructor; each field below stays null until its
        // setter runs.
        OfflineMapManager instance = new OfflineMapManager();

        OfflineMapManagerInjector.setSettings(instance, (AnalyticsTracker) settingsProvider.get());

        OfflineMapManagerInjector.setWhiteConfig(instance, (WhiteConfigFile) whiteConfigProvider.get());

        OfflineMapManagerInjector.setOfflineManager(instance, (OfflineManager) offlineManagerProvider.get());

        OfflineMapManagerInjector.setDatabase(instance, (RepositoryApi) databaseProvider.get());

        OfflineMapManagerInjector.setPreferences(instance, (OfflineMapDataSource) preferencesProvider.get());

        OfflineMapManagerInjector.setLoggedInUser(instance, (LoggedInUser) loggedInUserProvider.get());

        OfflineMapManagerInjector.setConfigStore(instance, (UserAccountService) accountServiceProvider.get());

        return instance;
    }

    @Override
    public OfflineMapManager get()
    {
        return injectInstance(
                settingsProvider,
                whiteConfigProvider,
                offlineManagerProvider,
                databaseProvider,
                preferencesProvider,
                loggedInUserProvider,
                accountServiceProvider
        );
    }
}
