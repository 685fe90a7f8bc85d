/*
 * Static setters that write each dependency straight into AppDataRepository's package-private
 * fields, which Java access rules allow only from the same package.
 * AppDataRepositoryFactory.injectInstance calls all five on a fresh instance. Each setter
 * overwrites its field without checks, so passing null leaves that dependency unset.
 */
package app.mapsync;

import storage.AnalyticsTracker;
import storage.LocalStore;

import app.data.RepositoryApi;
import app.network.TourLocationService;

import eu.ixmero.kompass.model.WhiteConfigFile;

public abstract class AppDataRepositoryInjector {

    public static void setDatabase(AppDataRepository instance,
                                   RepositoryApi database)
    {
        instance.database = database;

    }

    public static void setTourSource(AppDataRepository instance,
                                     LocalStore tourSource)
    {
        instance.tourDataSource = tourSource;
    }

    public static void setNetworkApi(AppDataRepository instance,
                                     TourLocationService networkApi)
    {
        instance.networkApi = networkApi;
    }

    public static void setSettings(AppDataRepository instance,
                                   AnalyticsTracker settings)
    {
        instance.settings = settings;
    }

    public static void setWhiteConfig(AppDataRepository instance,
                                      WhiteConfigFile whiteConfig)
    {
        instance.whiteConfig = whiteConfig;
    }
}
