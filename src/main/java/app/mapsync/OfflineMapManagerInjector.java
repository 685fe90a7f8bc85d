/*
 * Static setters that assign OfflineMapManager's dependencies directly to its package-visible
 * fields; OfflineMapManagerFactory.injectInstance calls all of them. Setter and field names
 * differ: setDatabase → mapRepository, setPreferences → mapDatabase, setSettings → mapController,
 * setConfigStore → apiService, setWhiteConfig → configFile. Only setLoggedInUser and
 * setOfflineManager match their field names.
 */
package app.mapsync;

import app.settings.AnalyticsTracker;

import app.data.OfflineMapDataSource;
import app.data.RepositoryApi;
import app.network.UserAccountService;

import com.mapbox.mapboxsdk.offline.OfflineManager;

import eu.ixmero.kompass.model.LoggedInUser;
import eu.ixmero.kompass.model.WhiteConfigFile;

public abstract class OfflineMapManagerInjector {
    
    public static void setDatabase(OfflineMapManager instance,
                                   RepositoryApi database)
    {
        instance.mapRepository = database;

    }
    
    public static void setLoggedInUser(OfflineMapManager instance,
                                       LoggedInUser loggedInUser)
    {
        instance.loggedInUser = loggedInUser;
    }

    public static void setPreferences(OfflineMapManager instance,
                                      OfflineMapDataSource mapDatabase)
    {
        instance.mapDatabase = mapDatabase;

    }
    
    public static void setOfflineManager(OfflineMapManager instance,
                                         OfflineManager offlineManager)
    {
        instance.offlineManager = offlineManager;
    }

    public static void setSettings(OfflineMapManager instance,
                                   AnalyticsTracker settings)
    {
        // The AnalyticsTracker is stored in a field named mapController, so code in
        // OfflineMapManager reads it under that name.
        instance.mapController = settings;
    }
    
    public static void setConfigStore(OfflineMapManager instance,
                                      UserAccountService configStore)
    {
        instance.apiService = configStore;

    }

    public static void setWhiteConfig(OfflineMapManager instance,
                                      WhiteConfigFile whiteConfig)
    {
        instance.configFile = whiteConfig;
    }
}
