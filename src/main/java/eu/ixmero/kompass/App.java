package eu.ixmero.kompass;

import android.app.Application;

import app.styles.NetworkUtils;
import di.AppComponent;
import io.realm.Realm;
import offline.OfflineDownloadManager;
import timber.log.Timber;

/**
 * The app's process: sets up logging, the database, the device checks and the object graph.
 */
public class App extends Application {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        Realm.init(this);
        NetworkUtils.init(this);
        OfflineDownloadManager.init(this);
        component = new AppComponent(this);
    }

    public AppComponent getComponent() {
        return component;
    }
}
