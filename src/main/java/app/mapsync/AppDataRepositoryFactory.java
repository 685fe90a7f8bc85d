/*
 * Dagger factory that builds AppDataRepository instances from five providers. get delegates to
 * injectInstance, which creates a repository through its package-private constructor. It then
 * assigns networkApi, tourDataSource, settings, whiteConfig and database through
 * AppDataRepositoryInjector. Each get call creates a new instance and calls get on every provider
 * once, so any sharing of dependencies comes from the providers, not from this class.
 */
package app.mapsync;

import dagger.internal.Factory;
import storage.AnalyticsTracker;
import storage.LocalStore;

import app.data.RepositoryApi;
import app.network.TourLocationService;

import eu.ixmero.kompass.model.WhiteConfigFile;

public final class AppDataRepositoryFactory implements Factory {

    /**
     * These are raw Provider types; the concrete types are fixed only by the casts in
     * injectInstance.
     */
    private final javax.inject.Provider networkApiProvider;

    private final javax.inject.Provider tourSourceProvider;

    private final javax.inject.Provider settingsProvider;

    private final javax.inject.Provider whiteConfigProvider;

    private final javax.inject.Provider databaseProvider;

    public AppDataRepositoryFactory(javax.inject.Provider networkApiProvider,
                                    javax.inject.Provider tourSourceProvider,
                                    javax.inject.Provider settingsProvider,
                                    javax.inject.Provider whiteConfigProvider,
                                    javax.inject.Provider databaseProvider)
    {
        this.networkApiProvider = networkApiProvider;
        this.tourSourceProvider = tourSourceProvider;
        this.settingsProvider = settingsProvider;
        this.whiteConfigProvider = whiteConfigProvider;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Equivalent to calling the constructor with the same five providers.
     */
    public static AppDataRepositoryFactory create(javax.inject.Provider networkApiProvider,
                                                  javax.inject.Provider tourSourceProvider,
                                                  javax.inject.Provider settingsProvider,
                                                  javax.inject.Provider whiteConfigProvider,
                                                  javax.inject.Provider databaseProvider)
    {
        return new AppDataRepositoryFactory(
                networkApiProvider,
                tourSourceProvider,
                settingsProvider,
                whiteConfigProvider,
                databaseProvider
        );
    }

    /**
     * Each provider value is cast to its field's type, so a provider that yields another type
     * fails here with ClassCastException before the repository is returned.
     */
    public static AppDataRepository injectInstance(javax.inject.Provider networkApiProvider,
                                                   javax.inject.Provider tourSourceProvider,
                                                   javax.inject.Provider settingsProvider,
                                                   javax.inject.Provider whiteConfigProvider,
                                                   javax.inject.Provider databaseProvider)
    {
        AppDataRepository instance = new AppDataRepository();

        AppDataRepositoryInjector.setNetworkApi(instance, (TourLocationService) networkApiProvider.get());

        AppDataRepositoryInjector.setTourSource(instance, (LocalStore) tourSourceProvider.get());

        AppDataRepositoryInjector.setSettings(instance, (AnalyticsTracker) settingsProvider.get());

        AppDataRepositoryInjector.setWhiteConfig(instance, (WhiteConfigFile) whiteConfigProvider.get());

        AppDataRepositoryInjector.setDatabase(instance, (RepositoryApi) databaseProvider.get());

        return instance;
    }

    @Override
    public AppDataRepository get()
    {
        return injectInstance(
                networkApiProvider,
                tourSourceProvider,
                settingsProvider,
                whiteConfigProvider,
                databaseProvider
        );
    }
}
