/*
 * Maps three concrete classes onto their repository interfaces; each method returns its argument
 * unchanged, so only the static type widens. ApiBindingFactory and DataSourceBindingFactory call
 * two of these methods.
 */
package app.di;

import app.mapsync.AppDataRepository;
import app.mapsync.OfflineMapManager;
import app.mapsync.UserManager;
import app.repository.MapRepository;
import app.repository.PublicRepository;
import app.repository.UserRepository;

public class RepositoryBindingsModule {
    MapRepository bindSessionSource(OfflineMapManager impl) {
        return impl;
    }

    PublicRepository bindCacheSource(AppDataRepository impl) {
        return impl;
    }

    UserRepository bindSyncSource(UserManager impl) {
        return impl;
    }
}
